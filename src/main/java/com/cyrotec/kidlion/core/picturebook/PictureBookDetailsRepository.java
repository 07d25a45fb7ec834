/*
 * Fetches one picture book's details, sending the caller's PictureBookDetailBody along with a
 * signed set of parameters. The observer runs on the Android main thread, while the request is
 * subscribed and unsubscribed on the IO scheduler. A successful response goes into mData. A
 * server-reported failure sets error text and reports the message to LoginManager.loginFail. A
 * failure of the request itself only sets error text in mErrorData.
 */
package com.cyrotec.kidlion.core.picturebook;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.GetPictureBookDetailsRespBean;
import com.cyrotec.kidlion.core.http.IPictureBookService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.picturebook.boby.PictureBookDetailBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PictureBookDetailsRepository extends BaseRepository<GetPictureBookDetailsRespBean> {

    /**
     * Error holder first, data holder second, in the order PictureBookDetailViewModule passes
     * them.
     */
    public PictureBookDetailsRepository(MutableLiveData<TextValue> mErrorData, MutableLiveData<GetPictureBookDetailsRespBean> mData) {
        super(mErrorData, mData);
    }

    /**
     * The body is sent with the request but is not part of the signed string, which covers only
     * the random number, timestamp and path.
     */
    public void getPictureBookDetail(PictureBookDetailBody body) {
        // Captured once and reused; with 3 and 900 the signed string is
        // "3:900:/picture/book/detail/get", so the parameters and signature always match.
        final int randomNumber = Utils.getRandomNumber();
        int timeStamp = Utils.getTimestamp();

        // 签名为 "随机数:时间戳:接口路径" 的 MD5
        RetrofitClient.getInstance().create2(IPictureBookService.class) // create 提供接口方法，传入class提供泛型拿到实例
                .getPictureBookDetail(
                        randomNumber,
                        timeStamp,
                        Utils.stringToMD5(randomNumber + ":" + timeStamp + ":/picture/book/detail/get"),
                        body
                ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetPictureBookDetailsRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(PictureBookDetailsRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(GetPictureBookDetailsRespBean T) {
                        Logger.debug(PictureBookDetailsRepository.class.getSimpleName(), "login onNext result=" + T);
                        // isOk() decides between publishing the details and publishing an error
                        // message.
                        if (T.isOk()) {
                            mData.setValue(T);
                        } else {
                            mErrorData.setValue(TextValue.fromText(T.getMsg()));
                            // Only failures reported inside a response reach loginFail; onError
                            // below does not call it.
                            LoginManager.getInstance().loginFail(T.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Request failures are printed and then turned into display text by
                        // ErrorMessages.
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                    }

                    @Override
                    public void onComplete() {
                        // Completion only logs; the result was already published in onNext.
                        Logger.debug(PictureBookDetailsRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
