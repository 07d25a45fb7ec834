/*
 * Loads the user center info with a signed POST that has no body, and publishes the outcome
 * through LiveData owned by the calling ViewModel. The request runs on the IO scheduler and
 * results are observed on the main thread. A GetUserInfoRespBean with isOk() true is set on mData.
 * Otherwise, or on a transport error, the message goes to mErrorData and to
 * LoginManager.loginFail.
 */
package com.cyrotec.kidlion.core.info;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.GetUserInfoRespBean;
import com.cyrotec.kidlion.core.http.IUserInfoService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.login.ResetPasswordRepository;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

public class UserInfoRepository extends BaseRepository<GetUserInfoRespBean> {
    public UserInfoRepository(MutableLiveData<TextValue> errorData, MutableLiveData<GetUserInfoRespBean> data) {
        super(errorData, data);
    }

    public void userInfo() {
        int nonce = Utils.getRandomNumber();
        int expire = Utils.getTimestamp();
        // The hashed text is nonce:expire:path, so nonce 5 and expire 300 give
        // 5:300:/curriculum/user/center/info/get before MD5. This literal mirrors the path on
        // IUserInfoService.getInfo and must change with it.
        String sign = Utils.stringToMD5(nonce + ":" + expire + ":" + "/curriculum/user/center/info/get");
        RetrofitClient.getInstance().create(IUserInfoService.class)
                .getInfo(nonce, expire, sign)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetUserInfoRespBean>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        Logger.debug(ResetPasswordRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(GetUserInfoRespBean resp) {
                        Logger.debug(ResetPasswordRepository.class.getSimpleName(), "login onNext result=" + resp);
                        if (resp.isOk()) {
                            mData.setValue(resp);
                        } else {
                            mErrorData.setValue(TextValue.fromText(resp.getMsg()));
                            LoginManager.getInstance().loginFail(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                        // No onNext or onComplete follows an onError, so this is the only report
                        // for a failed request.
                        LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));

                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(ResetPasswordRepository.class.getSimpleName(), "login onComplete");

                    }
                });
    }
}
