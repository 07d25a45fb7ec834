/*
 * Loads the home-page carousel banners. getBannerList signs the request, posts it through
 * IBannerService.getBannerList on an IO thread, and observes the reply on the main thread. A reply
 * with isOk true replaces the value of mData; otherwise its message is wrapped as a TextValue in
 * mErrorData. A request error is shown through mErrorData and also reported to
 * LoginManager.loginFail, so nothing reaches mData in that case.
 */
package com.cyrotec.kidlion.core.home;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.GetBannerListRespBean;
import com.cyrotec.kidlion.core.http.IBannerService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BannerListRepository extends BaseRepository<GetBannerListRespBean> {
    public BannerListRepository(MutableLiveData<TextValue> errorData, MutableLiveData<GetBannerListRespBean> data) {
        super(errorData, data);
    }

    public void getBannerList() {
        int nonce = Utils.getRandomNumber();
        int expire = Utils.getTimestamp();
        // For nonce 7 and expire 100 the hashed text is "7:100:/banner/stu/app/get". The path part
        // must equal the endpoint path, and only nonce, expire and the path are covered.
        String sign = Utils.stringToMD5(nonce + ":" + expire + ":" + "/banner/stu/app/get");
        // Each call starts a new subscription whose Disposable is only logged and not kept.
        RetrofitClient.getInstance().
                create2(IBannerService.class).
                getBannerList(nonce, expire, sign).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<GetBannerListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(BannerListRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(GetBannerListRespBean msgListRespBean) {
                        Logger.debug(BannerListRepository.class.getSimpleName(), "login onNext result=" + msgListRespBean);
                        // isOk decides between data and error; a false result still arrives
                        // through onNext, not through onError.
                        if (msgListRespBean.isOk()) {
                            mData.setValue(msgListRespBean);
                        } else {
                            mErrorData.setValue(TextValue.fromText(msgListRespBean.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                        LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(BannerListRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
