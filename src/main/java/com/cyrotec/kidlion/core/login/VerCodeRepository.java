package com.cyrotec.kidlion.core.login;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.bean.ErrorInfo;
import com.obvarel.commonlib.http.ApiClient;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.ExceptionUtils;
import com.cyrotec.kidlion.bean.resp.LoginCodeRespBean;
import com.cyrotec.kidlion.core.http.ILoginService;
import com.cyrotec.kidlion.core.login.body.LoginCodeBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerCodeRepository extends BaseRepository<LoginCodeRespBean> {

    public VerCodeRepository(MutableLiveData<ErrorInfo> errorData, MutableLiveData<LoginCodeRespBean> data) {
        super(errorData, data);
    }

    public void getVerificationCode(LoginCodeBody loginCodeBody) {

        final int randomNumber = Utils.getRandomNumber();
        final int timestamp = Utils.getTimestamp();
        final String path = "/account/login/with/very/code";
        final String sign = Utils.stringToMD5(randomNumber + ":" + timestamp + ":" + path);
        ApiClient.getInstance().create2(ILoginService.class)
                .loginCode(randomNumber, timestamp, sign, loginCodeBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginCodeRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.debug(VerCodeRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(LoginCodeRespBean loginCodeRespBean) {
                        LogUtils.debug(VerCodeRepository.class.getSimpleName(), "login onNext result=" + loginCodeRespBean);
                        if (loginCodeRespBean.isOk()) {
                            // 登录成功
                            LoginManager.getInstance().handlerLogin(loginCodeRespBean.getData(), loginCodeBody.getPhoneNum());
                            mData.setValue(loginCodeRespBean);
                        } else {
                            // loginFail
                            mErrorData.setValue(ErrorInfo.fromText(loginCodeRespBean.getMsg()));
                            LoginManager.getInstance().loginFail(loginCodeRespBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mErrorData.setValue(ErrorInfo.fromText(ExceptionUtils.getErrorMessage(e)));
                        LoginManager.getInstance().loginFail(ExceptionUtils.getErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.debug(VerCodeRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
