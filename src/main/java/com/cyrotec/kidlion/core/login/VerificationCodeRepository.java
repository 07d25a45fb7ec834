/*
 * Requests a verification code from the account service, either for login or for password reset,
 * and publishes the outcome into LiveData owned by the calling ViewModel. Each method signs its
 * request with a fresh random number and timestamp, runs the call on the io scheduler and receives
 * callbacks on the Android main thread. A response whose isOk() is true goes to mData. A non-ok
 * response or a thrown error goes to mErrorData as text and is also passed to
 * LoginManager.loginFail. The two methods differ only in the service method called and the path
 * hashed into the signature.
 */
package com.cyrotec.kidlion.core.login;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.Logger;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.cyrotec.kidlion.bean.resp.VerificationCodeRespBean;
import com.cyrotec.kidlion.core.http.ILoginService;
import com.cyrotec.kidlion.core.login.body.CodeGetBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VerificationCodeRepository extends BaseRepository<VerificationCodeRespBean> {

    public VerificationCodeRepository(MutableLiveData<TextValue> errorMutableLiveData, MutableLiveData<VerificationCodeRespBean> dataMutableLiveData) {
        super(errorMutableLiveData, dataMutableLiveData);
    }

    public void getVerificationCode(CodeGetBody codeGetBody) {
        // The random number and timestamp are read once into locals because the same pair is both
        // sent as parameters and hashed into the signature, and a second read could make them
        // disagree; with random 42 and timestamp 1000 the hashed text is
        // 42:1000:/account/login/very/code/get.
        int random = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        // 签名：MD5(随机数:时间戳:接口路径)
        RetrofitClient.getInstance().create(ILoginService.class)
                .sendCode(random, timestamp, Utils.stringToMD5(random + ":" + timestamp + ":" + "/account/login/very/code/get"), codeGetBody)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VerificationCodeRespBean>() {
            // The Disposable is only logged; no reference to it is kept.
            @Override
            public void onSubscribe(Disposable d) {
                Logger.debug(VerificationCodeRepository.class.getSimpleName(), "login onSubscribe result=" + d);
            }

            @Override
            public void onNext(VerificationCodeRespBean t) {
                Logger.debug(VerificationCodeRepository.class.getSimpleName(), "login onNext result=" + t);
                // RxJava 2 forbids null emissions, so t is non-null here; isOk() separates a
                // server-reported failure from success.
                if (t.isOk()) {
                    mData.setValue(t);
                } else {
                    mErrorData.setValue(TextValue.fromText(t.getMsg()));
                    LoginManager.getInstance().loginFail(t.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // RxJava ends a stream with either onError or onComplete, so a failed request
                // reaches only this path.
                e.printStackTrace();
                mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
            }

            @Override
            public void onComplete() {
                Logger.debug(VerificationCodeRepository.class.getSimpleName(), "login onComplete");
            }
        });
    }

    public void getResetVerificationCode(CodeGetBody codeGetBody) {
        int random = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        // 签名：MD5(随机数:时间戳:接口路径)
        RetrofitClient.getInstance().create(ILoginService.class)
                .resetCode(random, timestamp, Utils.stringToMD5(random + ":" + timestamp + ":" + "/account/reset/password/very/code/get"), codeGetBody)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VerificationCodeRespBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.debug(VerificationCodeRepository.class.getSimpleName(), "login onSubscribe result=" + d);
            }

            @Override
            public void onNext(VerificationCodeRespBean t) {
                Logger.debug(VerificationCodeRepository.class.getSimpleName(), "login onNext result=" + t);
                if (t.isOk()) {
                    mData.setValue(t);
                } else {
                    mErrorData.setValue(TextValue.fromText(t.getMsg()));
                    LoginManager.getInstance().loginFail(t.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
            }

            @Override
            public void onComplete() {
                Logger.debug(VerificationCodeRepository.class.getSimpleName(), "login onComplete");
            }
        });
    }
}
