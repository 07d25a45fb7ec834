/*
 * Requests the list of excellent teachers. getTeacherExcellentList computes the nonce, expire and
 * sign query values, posts to IBannerService.getTeacherExcellentList, and switches the reply from
 * an IO thread to the main thread. A reply reporting isOk lands in mData as is, and a reply that
 * is not ok puts its getMsg text into mErrorData. On a transport or parsing failure, ErrorMessages
 * turns the Throwable into text that goes to mErrorData and to LoginManager.loginFail.
 */
package com.cyrotec.kidlion.core.home;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.GetBannerTeacherListRespBean;
import com.cyrotec.kidlion.core.http.IBannerService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BannerTeacherRepository extends BaseRepository<GetBannerTeacherListRespBean> {
    public BannerTeacherRepository(MutableLiveData<TextValue> errorData, MutableLiveData<GetBannerTeacherListRespBean> data) {
        super(errorData, data);
    }

    public void getTeacherExcellentList() {
        int nonce = Utils.getRandomNumber();
        int expire = Utils.getTimestamp();
        // sign hashes "nonce:expire:/official/teacher/excellent/list/get", for example
        // "42:900:/official/teacher/excellent/list/get", using the same nonce and expire that are
        // sent as query values.
        String sign = Utils.stringToMD5(nonce + ":" + expire + ":" + "/official/teacher/excellent/list/get");
        // observeOn puts onNext and onError on the main thread, where LiveData.setValue is
        // allowed, and subscribeOn keeps the network call off that thread.
        RetrofitClient.getInstance().
                create2(IBannerService.class).
                getTeacherExcellentList(nonce, expire, sign).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<GetBannerTeacherListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(BannerTeacherRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(GetBannerTeacherListRespBean getBannerTeacherListRespBean) {
                        Logger.debug(BannerTeacherRepository.class.getSimpleName(), "login onNext result=" + getBannerTeacherListRespBean);
                        if (getBannerTeacherListRespBean.isOk()) {
                            mData.setValue(getBannerTeacherListRespBean);
                        } else {
                            mErrorData.setValue(TextValue.fromText(getBannerTeacherListRespBean.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text is computed twice from the same Throwable, once for the
                        // UI and once for LoginManager.
                        e.printStackTrace();
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                        LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(BannerTeacherRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
