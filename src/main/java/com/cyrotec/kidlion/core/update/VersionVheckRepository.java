/*
 * Checks with the server whether the app version is current, and reports the reply through the
 * owner's LiveData. versionCheck signs the call by hashing a random seq, a timestamp and the
 * endpoint path, sends it on the IO scheduler, and handles the reply on the main thread. An ok
 * reply is posted to the data LiveData. A server error code is posted to the error LiveData and
 * also passed to LoginManager as a login failure. A transport error only reaches the error
 * LiveData.
 */
package com.cyrotec.kidlion.core.update;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.VersionCheckRespBean;
import com.cyrotec.kidlion.core.http.IVersionCheckService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.update.boby.VersionCheckBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VersionVheckRepository extends BaseRepository<VersionCheckRespBean> {
    public VersionVheckRepository(MutableLiveData<TextValue> errorData, MutableLiveData<VersionCheckRespBean> data) {
        super(errorData, data);
    }

    public void versionCheck(VersionCheckBody versionCheckBody){
        int seq = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String url = "/stu/app/version/check";
        // For seq 3 and timestamp 90 the hashed text is "3:90:/stu/app/version/check". The seq and
        // timestamp sent must be the same ones hashed here.
        String sign = Utils.stringToMD5(seq + ":" + timestamp + ":" + url);

        // Switching to the main thread before the callbacks is required, because they call
        // setValue on LiveData.
        RetrofitClient.getInstance().create2(IVersionCheckService.class).versionCheck(seq,timestamp,sign,versionCheckBody).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VersionCheckRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(VersionVheckRepository.class.getSimpleName(), "login onSubscribe result=" +d);
                    }

                    @Override
                    public void onNext(VersionCheckRespBean versionCheckRespBean) {
                        Logger.debug(VersionVheckRepository.class.getSimpleName(), "login onNext result=" + versionCheckRespBean);

                        // Only an ok reply counts as data. Whether an update is needed is left to
                        // the observer reading the bean.
                        if(versionCheckRespBean.isOk()){

                            mData.setValue(versionCheckRespBean);

                        }  else {
                            // 服务器返回错误码
                            mErrorData.setValue(TextValue.fromText(versionCheckRespBean.getMsg()));
                            // A failed version check is routed to LoginManager.loginFail, the same
                            // as a failed login.
                            LoginManager.getInstance().loginFail(versionCheckRespBean.getMsg());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network or parsing failures skip LoginManager and only post a readable
                        // message.
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(VersionVheckRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
