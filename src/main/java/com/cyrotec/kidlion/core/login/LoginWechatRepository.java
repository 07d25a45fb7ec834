/*
 * Sends a wechat login body and publishes the WechatLoginRespBean reply through LiveData.
 * wechatLogin signs the request, runs it on an IO thread and handles the reply on the main thread.
 * On an isOk() reply it stores the session through LoginManager.wechatLogin only when the data's
 * isExit() is true, then sets mData. A failed reply or call error becomes text in mErrorData and
 * also goes to LoginManager.loginFail.
 */
package com.cyrotec.kidlion.core.login;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.Logger;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.cyrotec.kidlion.bean.resp.WechatLoginRespBean;
import com.cyrotec.kidlion.core.http.ILoginService;
import com.cyrotec.kidlion.core.login.body.LoginWechatBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginWechatRepository extends BaseRepository<WechatLoginRespBean> {

    public LoginWechatRepository(MutableLiveData<TextValue> errorData, MutableLiveData<WechatLoginRespBean> data) {
        super(errorData, data);
    }


    public void wechatLogin(LoginWechatBody body) {

        final int randomNumber = Utils.getRandomNumber();
        final int timestamp = Utils.getTimestamp();
        final String path = "/account/login/with/wechat/code";
        // The signed text joins the random number, timestamp and path with colons; for 7 and 1000
        // it is "7:1000:/account/login/with/wechat/code". Both numbers travel with the sign as the
        // first call arguments.
        final String sign = Utils.stringToMD5(randomNumber + ":" + timestamp + ":" + path);
        // The call runs on an IO thread, and the callbacks come back on the main thread so they
        // can use setValue and LoginManager directly.
        RetrofitClient.getInstance().create2(ILoginService.class)
                .wechatLogin(randomNumber, timestamp, sign, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatLoginRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WechatLoginRespBean loginCodeRespBean) {
                        if (loginCodeRespBean.isOk()) {
                            // 登录成功
                            if (loginCodeRespBean.getData().isExit()) {
                                LoginManager.getInstance().wechatLogin(loginCodeRespBean.getData());
                            }
                            // The session is stored before this setValue because setValue notifies
                            // active observers at once, and they may read the saved user.
                            mData.setValue(loginCodeRespBean);
                        } else {
                            // loginFail
                            mErrorData.setValue(TextValue.fromText(loginCodeRespBean.getMsg()));
                            LoginManager.getInstance().loginFail(loginCodeRespBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Call failures arrive here rather than in onNext, and their message is
                        // produced by ErrorMessages.getErrorMessage.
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
