/*
 * Fetches a list of picture books filtered by the given PictureBookBody and publishes the outcome
 * to the view model's LiveData pair. Parameters are signed with an MD5 over a fresh random number,
 * timestamp and the list path. The request runs on the IO scheduler, and callbacks run on the
 * Android main thread so setValue is legal. Success fills mData. Failure fills mErrorData, and a
 * server-reported failure also goes to LoginManager.loginFail.
 */
package com.cyrotec.kidlion.core.picturebook;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.GetPictureBookListRespBean;
import com.cyrotec.kidlion.core.http.IPictureBookService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.picturebook.boby.PictureBookBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PictureBookListRepository extends BaseRepository<GetPictureBookListRespBean> {

    /**
     * The first holder is for error text and the second for list responses, the order
     * PictureBookListViewModule uses.
     */
    public PictureBookListRepository(MutableLiveData<TextValue> mErrorData, MutableLiveData<GetPictureBookListRespBean> mData) {
        super(mErrorData, mData);
    }

    /**
     * The body travels with the request, but only the random number, timestamp and path are
     * signed.
     */
    public void getPictureBookList(PictureBookBody body) {
        // Read once so that the signature matches the sent values; 11 and 250 yield MD5 of
        // "11:250:/picture/book/list/get".
        final int randomNumber = Utils.getRandomNumber();
        int timeStamp = Utils.getTimestamp();

        // 签名为 "随机数:时间戳:接口路径" 的 MD5
        RetrofitClient.getInstance().create2(IPictureBookService.class) // create 提供接口方法，传入class提供泛型拿到实例
                .getPictureBookList(
                        randomNumber,
                        timeStamp,
                        Utils.stringToMD5(randomNumber + ":" + timeStamp + ":/picture/book/list/get"),
                        body
                ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetPictureBookListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(PictureBookListRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(GetPictureBookListRespBean T) {
                        Logger.debug(PictureBookListRepository.class.getSimpleName(), "login onNext result=" + T);
                        // Only a response whose isOk() holds is published as the list result.
                        if (T.isOk()) {
                            mData.setValue(T);
                        } else {
                            // The server's msg becomes the error text and is also passed to
                            // loginFail.
                            mErrorData.setValue(TextValue.fromText(T.getMsg()));
                            LoginManager.getInstance().loginFail(T.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Request failures never reach loginFail; they only produce error text via
                        // ErrorMessages.
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                    }

                    @Override
                    public void onComplete() {
                        // Completion only logs; no holder changes.
                        Logger.debug(PictureBookListRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
