/*
 * Fetches the RTC token for a lesson and reports the reply through the owner's data and error
 * LiveData. getRtcToken signs the call from a random seq, a timestamp and the endpoint path, runs
 * it on the IO scheduler, and handles the reply on the main thread. Replies that are ok or not
 * started go to the data LiveData. Other server codes go to the error LiveData and to LoginManager
 * as a login failure. Transport errors only reach the error LiveData.
 */
package com.cyrotec.kidlion.core.token;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.RtcTokenRespBean;
import com.cyrotec.kidlion.core.http.ITokenService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.token.boby.TokenGetBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TokenRepository extends BaseRepository<RtcTokenRespBean> {
    public TokenRepository(MutableLiveData<TextValue> errorData, MutableLiveData<RtcTokenRespBean> data) {
        super(errorData, data);
    }

    public void getRtcToken(TokenGetBody tokenGetBody){

        int seq = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String url = "/curriculum/user/lesson/rtc/info/get";
        // The hashed text is seq:timestamp:path, for example
        // "7:500:/curriculum/user/lesson/rtc/info/get". The same seq and timestamp travel with the
        // request.
        String sign = Utils.stringToMD5(seq + ":" + timestamp + ":" + url);

        RetrofitClient.getInstance().create2(ITokenService.class).getRtcToken(seq,timestamp,sign,tokenGetBody).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RtcTokenRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(TokenRepository.class.getSimpleName(), "login onSubscribe result=" +d);
                    }

                    @Override
                    public void onNext(RtcTokenRespBean rtcTokenRespBean) {
                        Logger.debug(TokenRepository.class.getSimpleName(), "login onNext result=" + rtcTokenRespBean);

                        // A not-started reply is posted as data, not as an error, so observers of
                        // the data LiveData must check which of the two states they received.
                        if(rtcTokenRespBean.isOk() || rtcTokenRespBean.isNotStarted()){

                            mData.setValue(rtcTokenRespBean);

                        }  else {
                            // 服务器返回错误码
                            mErrorData.setValue(TextValue.fromText(rtcTokenRespBean.getMsg()));
                            // Every other server code ends the flow here: the message goes to the
                            // error LiveData and LoginManager is told the login failed.
                            LoginManager.getInstance().loginFail(rtcTokenRespBean.getMsg());

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A transport or parsing failure shows only a message and does not call
                        // LoginManager.
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(TokenRepository.class.getSimpleName(), "login onComplete");
                    }
                });

    }


}
