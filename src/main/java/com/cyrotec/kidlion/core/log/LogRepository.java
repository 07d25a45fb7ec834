/*
 * Reports one client log entry to the server and publishes the outcome through LiveData.
 * userLogReport signs the request with a random number, a timestamp and the path. It runs the call
 * on an IO thread and handles the reply on the main thread. A successful BaseResponse is set into
 * mData, while a failed reply or call error becomes text in mErrorData and is also sent to
 * LoginManager.loginFail.
 */
package com.cyrotec.kidlion.core.log;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.BaseResponse;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.Logger;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.cyrotec.kidlion.core.http.ILogService;
import com.cyrotec.kidlion.core.log.boby.LogBody;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.login.ResetPasswordRepository;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LogRepository extends BaseRepository<BaseResponse> {

    public LogRepository(MutableLiveData<TextValue> errorData, MutableLiveData<BaseResponse> data) {
        super(errorData, data);
    }

    public void userLogReport(LogBody body) {

        final int randomNumber = Utils.getRandomNumber();
        final int timestamp = Utils.getTimestamp();
        final String path = "/user/log/report";
        // The signed text is the colon-joined random number, timestamp and path; for 7 and 1000
        // that is "7:1000:/user/log/report". Editing the path string therefore changes every sign
        // this method produces.
        final String sign = Utils.stringToMD5(randomNumber + ":" + timestamp + ":" + path);


        // observeOn(AndroidSchedulers.mainThread()) is what lets onNext and onError call setValue
        // directly, since LiveData only accepts setValue on the main thread.
        RetrofitClient.getInstance().create2(ILogService.class)
                .userLogReport(randomNumber, timestamp, sign, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(ResetPasswordRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseResponse result) {
                        // Only replies with isOk() true reach mData; the others carry their
                        // getMsg() text to mErrorData and to loginFail.
                        if (result.isOk()) {
                            // 上传成功
                            mData.setValue(result);
                        } else {
                            mErrorData.setValue(TextValue.fromText(result.getMsg()));
                            LoginManager.getInstance().loginFail(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the call itself arrive here instead of in onNext, and RxJava
                        // ends the stream after onError, so onComplete is not called.
                        e.printStackTrace();
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                        LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(ResetPasswordRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }

}
