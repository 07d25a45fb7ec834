/*
 * Sends a LoginCodeBody to the loginCode service method and turns the LoginCodeRespBean reply into
 * a logged-in session. On an isOk() reply it first calls LoginManager.handlerLogin with the
 * response data and the phone number from the request body, then sets mData. Failed replies and
 * call errors become text in mErrorData and go to LoginManager.loginFail. Requests are signed like
 * the other repositories and handled on the main thread.
 */
package com.cyrotec.kidlion.core.login;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.Logger;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.cyrotec.kidlion.bean.resp.LoginCodeRespBean;
import com.cyrotec.kidlion.core.http.ILoginService;
import com.cyrotec.kidlion.core.login.body.LoginCodeBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerCodeRepository extends BaseRepository<LoginCodeRespBean> {

    public VerCodeRepository(MutableLiveData<TextValue> errorData, MutableLiveData<LoginCodeRespBean> data) {
        super(errorData, data);
    }

    /**
     * loginCodeBody is captured by the anonymous Observer, so its phone number is read when the
     * reply arrives rather than when the call starts; changing the body in between changes what is
     * saved.
     */
    public void getVerificationCode(LoginCodeBody loginCodeBody) {

        final int randomNumber = Utils.getRandomNumber();
        final int timestamp = Utils.getTimestamp();
        final String path = "/account/login/with/very/code";
        // The signed text is the colon-joined random number, timestamp and path, for example
        // "7:1000:/account/login/with/very/code".
        final String sign = Utils.stringToMD5(randomNumber + ":" + timestamp + ":" + path);
        RetrofitClient.getInstance().create2(ILoginService.class)
                .loginCode(randomNumber, timestamp, sign, loginCodeBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginCodeRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(VerCodeRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(LoginCodeRespBean loginCodeRespBean) {
                        Logger.debug(VerCodeRepository.class.getSimpleName(), "login onNext result=" + loginCodeRespBean);
                        if (loginCodeRespBean.isOk()) {
                            // 登录成功
                            LoginManager.getInstance().handlerLogin(loginCodeRespBean.getData(), loginCodeBody.getPhoneNum());
                            // handlerLogin runs before this setValue because setValue notifies
                            // active observers immediately, and a screen reacting to success may
                            // already need the saved token and user.
                            mData.setValue(loginCodeRespBean);
                        } else {
                            // loginFail
                            mErrorData.setValue(TextValue.fromText(loginCodeRespBean.getMsg()));
                            LoginManager.getInstance().loginFail(loginCodeRespBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Call failures arrive here instead of in onNext, and the same
                        // ErrorMessages text goes to both mErrorData and loginFail.
                        e.printStackTrace();
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                        LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(VerCodeRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
