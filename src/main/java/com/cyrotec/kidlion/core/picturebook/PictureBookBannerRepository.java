/*
 * Requests the picture book banner list from the picture book service and delivers the outcome
 * into two LiveData holders that the view model owns. The request runs on the IO scheduler and its
 * callbacks run on the Android main thread, which is where LiveData.setValue must be called. A
 * successful response lands in mData. A failed response, or a failure of the request itself, puts
 * text into mErrorData, so observers need to watch both holders. Each call of getPictureBookBanner
 * starts a new, independent request.
 */
package com.cyrotec.kidlion.core.picturebook;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.GetPictureBookBannerRespBean;
import com.cyrotec.kidlion.core.http.IPictureBookService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PictureBookBannerRepository extends BaseRepository<GetPictureBookBannerRespBean> {

    /**
     * The view model passes its error holder first and its data holder second; the order must
     * match the parameter order here.
     */
    public PictureBookBannerRepository(MutableLiveData<TextValue> textData, MutableLiveData<GetPictureBookBannerRespBean> data) {
        super(textData, data);
    }

    public void getPictureBookBanner() {
        // The random number and timestamp are read once and used both as request parameters and
        // inside the signed string; for example 42 and 1000 sign
        // "42:1000:/picture/book/banner/list/get".
        final int randomNumber = Utils.getRandomNumber();
        int timeStamp = Utils.getTimestamp();

        // 签名为 "随机数:时间戳:接口路径" 的 MD5
        RetrofitClient.getInstance().create2(IPictureBookService.class)
                .getPictureBookBanner(
                        randomNumber,
                        timeStamp,
                        Utils.stringToMD5(randomNumber + ":" + timeStamp + ":/picture/book/banner/list/get")
                ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetPictureBookBannerRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(PictureBookBannerRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(GetPictureBookBannerRespBean T) {
                        Logger.debug(PictureBookBannerRepository.class.getSimpleName(), "login onNext result=" + T);
                        // isOk() separates a server-side success from a failure inside a response
                        // that did arrive; only success publishes the bean.
                        if (T.isOk()) {
                            mData.setValue(T);
                        } else {
                            // A failed response shows the server's msg as error text and also
                            // hands that message to LoginManager.loginFail, which onError never
                            // does.
                            mErrorData.setValue(TextValue.fromText(T.getMsg()));
                            LoginManager.getInstance().loginFail(T.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures of the request itself come here instead of onNext;
                        // ErrorMessages turns the throwable into display text after the stack
                        // trace is printed.
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                    }

                    @Override
                    public void onComplete() {
                        // Completion only logs; the holders already received their value in
                        // onNext.
                        Logger.debug(PictureBookBannerRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
