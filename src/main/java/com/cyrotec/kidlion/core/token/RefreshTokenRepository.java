/*
 * Asks the server for a refreshed token and reports the outcome through the two LiveData objects
 * its owner passes in. getRefreshToken signs the call with a hash of a random sequence number, a
 * timestamp and the endpoint path. It sends the call on the IO scheduler and handles the reply on
 * the main thread. On a successful reply, a non-empty token is written into the HTTP header and
 * into UserManager before the bean reaches the data LiveData. A server error code goes to the
 * error LiveData and to LoginManager as a login failure; a transport error only reaches the error
 * LiveData.
 */
package com.cyrotec.kidlion.core.token;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.RefreshTokenRespBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.http.ITokenService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.token.boby.RefreshTokenBody;
import com.cyrotec.kidlion.http.HttpHeader;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RefreshTokenRepository extends BaseRepository<RefreshTokenRespBean> {
    public RefreshTokenRepository(MutableLiveData<TextValue> errorData, MutableLiveData<RefreshTokenRespBean> data) {
        super(errorData, data);
    }

    public void getRefreshToken(RefreshTokenBody refreshTokenBody){

        int seq = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String url = "/account/token/info/refresh";
        // The signed text joins the three values with colons: seq 42 and timestamp 1000 give
        // "42:1000:/account/token/info/refresh". The same seq and timestamp are then passed to the
        // service call, so they must not be regenerated between these steps.
        String sign = Utils.stringToMD5(seq + ":" + timestamp + ":" + url);

        // observeOn(mainThread) is needed because every callback below calls setValue, which
        // LiveData only accepts on the main thread.
        RetrofitClient.getInstance().create2(ITokenService.class).getRefreshToken(seq,timestamp,sign,refreshTokenBody).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefreshTokenRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(RefreshTokenRepository.class.getSimpleName(), "login onSubscribe result=" +d);
                    }

                    @Override
                    public void onNext(RefreshTokenRespBean refreshTokenRespBean) {
                        Logger.debug(RefreshTokenRepository.class.getSimpleName(), "login onNext result=" + refreshTokenRespBean);

                        // Any reply that is not ok takes the error branch, including one that
                        // carries a token.
                        if(refreshTokenRespBean.isOk()){

                            // TextUtils.isEmpty covers both null and "", so an ok reply without a
                            // token leaves the header and the stored token unchanged. The bean is
                            // still posted below.
                            if(!TextUtils.isEmpty(refreshTokenRespBean.getData().getToken())){
                                HttpHeader.updateToken(refreshTokenRespBean.getData().getToken());
                                UserManager.getInstance().setRefreshToken(refreshTokenRespBean.getData().getToken());
                            }

                            // The header and UserManager are updated first, so an observer
                            // reacting to this value already sends requests with the new token.
                            mData.setValue(refreshTokenRespBean);

                        }  else {
                            // 服务器返回错误码
                            mErrorData.setValue(TextValue.fromText(refreshTokenRespBean.getMsg()));
                            // A server-side failure here is reported to LoginManager as a login
                            // failure, after the message has been posted to the error LiveData.
                            LoginManager.getInstance().loginFail(refreshTokenRespBean.getMsg());

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network or parsing failures end up here. Unlike a server error code,
                        // they do not call LoginManager.
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(RefreshTokenRepository.class.getSimpleName(), "login onComplete");
                    }
                });

    }


}
