/*
 * Requests a password reset and publishes the BaseResponse through LiveData. resetPassword signs
 * the request with a fresh random number and timestamp plus the path. It sends them with the body
 * on an IO thread and handles the reply on the main thread. An isOk() reply is set into mData; a
 * failed reply or call error becomes text in mErrorData and is also passed to
 * LoginManager.loginFail.
 */
package com.cyrotec.kidlion.core.login;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.BaseResponse;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.Logger;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.cyrotec.kidlion.core.http.ILoginService;
import com.cyrotec.kidlion.core.login.body.ResetPasswordBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordRepository extends BaseRepository<BaseResponse> {
    public ResetPasswordRepository(MutableLiveData<TextValue> errorData, MutableLiveData<BaseResponse> data) {
        super(errorData, data);
    }

    public void resetPassword(ResetPasswordBody body) {

        final int randomNumber = Utils.getRandomNumber();
        final int timestamp = Utils.getTimestamp();
        final String path = "/account/reset/password/with/very/code";
        // For random number 7 and timestamp 1000 the signed text is
        // "7:1000:/account/reset/password/with/very/code"; the sign, random number and timestamp
        // are sent together.
        final String sign = Utils.stringToMD5(randomNumber + ":" + timestamp + ":" + path);


        // Callbacks are moved to the main thread because they write LiveData with setValue, which
        // only works there.
        RetrofitClient.getInstance().create2(ILoginService.class)
                .resetPassword(randomNumber, timestamp, sign, body)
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
                        Logger.debug(ResetPasswordRepository.class.getSimpleName(), "login onNext result=" + result);
                        // A reply that is not isOk() never reaches mData; its getMsg() text goes
                        // to mErrorData and to loginFail instead.
                        if (result.isOk()) {
                            mData.setValue(result);
                        } else {
                            mErrorData.setValue(TextValue.fromText(result.getMsg()));
                            LoginManager.getInstance().loginFail(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the call itself end the stream here, so onComplete is
                        // skipped for a failed request.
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
