/*
 * Sends a password login as a signed request and publishes the result into the caller's LiveData.
 * The call runs on the io scheduler and reports on the main thread. An ok response is first passed
 * to LoginManager.handlerLogin together with the body's phone number and is then set on mData. A
 * non-ok response or an error goes to mErrorData and to LoginManager.loginFail.
 */
package com.cyrotec.kidlion.core.login.password;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.Logger;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.cyrotec.kidlion.bean.resp.LoginCodeRespBean;
import com.cyrotec.kidlion.core.http.ILoginService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.login.body.PasswordLoginBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PasswordLoginRepository extends BaseRepository<LoginCodeRespBean> {


    public PasswordLoginRepository(MutableLiveData<TextValue> errorMutableLiveData, MutableLiveData<LoginCodeRespBean> dataMutableLiveData) {
        super(errorMutableLiveData, dataMutableLiveData);
    }

    public void passwordLogin(PasswordLoginBody passwordLoginBody) {
        // The pair is computed once because it is both sent and hashed; random 7 and timestamp 500
        // give the hashed text 7:500:/account/login/with/password.
        int random = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        // 签名：MD5(随机数:时间戳:接口路径)
        RetrofitClient.getInstance().create(ILoginService.class)
                .passwordLogin(random, timestamp, Utils.stringToMD5(random + ":" + timestamp + ":" + "/account/login/with/password"), passwordLoginBody)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoginCodeRespBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.debug(PasswordLoginRepository.class.getSimpleName(), "login onSubscribe result=" + d);
            }

            @Override
            public void onNext(LoginCodeRespBean t) {
                Logger.debug(PasswordLoginRepository.class.getSimpleName(), "login onNext result=" + t);
                if (t.isOk()) {
                    // handlerLogin runs before setValue, and setValue notifies active observers
                    // synchronously, so a UI that reacts to this success sees handlerLogin already
                    // finished.
                    LoginManager.getInstance().handlerLogin(t.getData(), passwordLoginBody.getPhoneNum());
                    mData.setValue(t);
                } else {
                    mErrorData.setValue(TextValue.fromText(t.getMsg()));
                    LoginManager.getInstance().loginFail(t.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors raised by the call end here instead of in onNext, and the same
                // ErrorMessages text goes to both the error LiveData and loginFail.
                e.printStackTrace();
                mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
            }

            @Override
            public void onComplete() {
                Logger.debug(PasswordLoginRepository.class.getSimpleName(), "login onComplete");

            }
        });
    }
}
