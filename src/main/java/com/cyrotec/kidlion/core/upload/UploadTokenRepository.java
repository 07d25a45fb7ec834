/*
 * Obtains a token for file uploads and reports the result through LiveData shared with its owner.
 * getUploanToken hashes a random seq, a timestamp and the endpoint path into a signature, sends
 * the call on the IO scheduler, and handles the reply on the main thread. An ok reply is posted to
 * the data LiveData. A server error code is posted to the error LiveData and passed to
 * LoginManager as a login failure. Transport failures only reach the error LiveData.
 */
package com.cyrotec.kidlion.core.upload;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.UploadTokenRespBean;
import com.cyrotec.kidlion.core.http.ITokenService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.upload.boby.UploadTokenBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UploadTokenRepository extends BaseRepository<UploadTokenRespBean> {
    public UploadTokenRepository(MutableLiveData<TextValue> errorData, MutableLiveData<UploadTokenRespBean> data) {
        super(errorData, data);
    }

    public void getUploanToken(UploadTokenBody uploadTokenBody){

        int seq = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String url = "/upload/file/token/info/get";
        // The signed text is seq:timestamp:path, such as "5:60:/upload/file/token/info/get". The
        // seq and timestamp hashed here are also sent as request arguments.
        String sign = Utils.stringToMD5(seq + ":" + timestamp + ":" + url);

        RetrofitClient.getInstance().create2(ITokenService.class).getUploanToken(seq,timestamp,sign,uploadTokenBody).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadTokenRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(UploadTokenRepository.class.getSimpleName(), "login onSubscribe result=" +d);
                    }

                    @Override
                    public void onNext(UploadTokenRespBean uploadTokenRespBean) {
                        Logger.debug(UploadTokenRepository.class.getSimpleName(), "login onNext result=" + uploadTokenRespBean);

                        // Only an ok reply is posted as data. Any other code is handled as a
                        // failure, even if the bean carries a token.
                        if(uploadTokenRespBean.isOk()){

                            mData.setValue(uploadTokenRespBean);

                        }  else {
                            // 服务器返回错误码
                            mErrorData.setValue(TextValue.fromText(uploadTokenRespBean.getMsg()));
                            // A server-side failure of this call also triggers
                            // LoginManager.loginFail with the server's message.
                            LoginManager.getInstance().loginFail(uploadTokenRespBean.getMsg());

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A transport or parsing failure is only turned into a message on the
                        // error LiveData.
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(UploadTokenRepository.class.getSimpleName(), "login onComplete");
                    }
                });

    }


}
