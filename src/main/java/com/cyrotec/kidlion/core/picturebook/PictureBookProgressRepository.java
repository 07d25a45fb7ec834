/*
 * Reports picture book reading progress by sending the caller's PictureBookProgressBody to the
 * progress report endpoint. Because the reply carries no payload type of its own, a successful
 * BaseResponse itself is published to mData, which acts only as a success signal. The request is
 * signed with a random number and timestamp, and it runs on the IO scheduler with callbacks on the
 * Android main thread. A failure puts text into mErrorData, and a server-reported failure also
 * calls LoginManager.loginFail.
 */
package com.cyrotec.kidlion.core.picturebook;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.BaseResponse;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.core.http.IPictureBookService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.picturebook.boby.PictureBookProgressBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PictureBookProgressRepository extends BaseRepository<BaseResponse> {

    /**
     * Error holder first, response holder second, matching how PictureBookProgressViewModule
     * constructs this class.
     */
    public PictureBookProgressRepository(MutableLiveData<TextValue> mErrorData, MutableLiveData<BaseResponse> mData) {
        super(mErrorData, mData);
    }

    /**
     * The body is sent but not signed; the signature covers only the random number, timestamp and
     * report path.
     */
    public void getPictureBookProgress(PictureBookProgressBody body) {
        // Reading both values once keeps the parameters and the signature consistent; 5 and 60
        // give MD5 of "5:60:/picture/book/read/progress/report".
        final int randomNumber = Utils.getRandomNumber();
        int timeStamp = Utils.getTimestamp();

        // 签名为 "随机数:时间戳:接口路径" 的 MD5
        RetrofitClient.getInstance().create2(IPictureBookService.class) // create 提供接口方法，传入class提供泛型拿到实例
                .getPictureBookProgress(
                        randomNumber,
                        timeStamp,
                        Utils.stringToMD5(randomNumber + ":" + timeStamp + ":/picture/book/read/progress/report"),
                        body
                ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(PictureBookProgressRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseResponse T) {
                        Logger.debug(PictureBookProgressRepository.class.getSimpleName(), "login onNext result=" + T);
                        // A successful report publishes the plain BaseResponse so observers learn
                        // that it succeeded.
                        if (T.isOk()) {
                            mData.setValue(T);
                        } else {
                            // A rejected report shows the server's msg and passes it to loginFail.
                            mErrorData.setValue(TextValue.fromText(T.getMsg()));
                            LoginManager.getInstance().loginFail(T.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Request failures only produce error text; loginFail is not called here.
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                    }

                    @Override
                    public void onComplete() {
                        // Completion only logs; the outcome was already published.
                        Logger.debug(PictureBookProgressRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
