/*
 * Fetches share info from the server and publishes the outcome into two LiveData objects handed in
 * by the caller. getShare signs each request with a nonce, a timestamp and an MD5 token, sends it
 * through IShareService on an IO thread, and handles the reply on the Android main thread. A
 * successful reply goes to the data LiveData; a failed reply or a call error goes to the error
 * LiveData instead.
 */
package com.cyrotec.kidlion.core.share;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.Logger;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.cyrotec.kidlion.bean.resp.GetShareRespBean;
import com.cyrotec.kidlion.core.http.IShareService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ShareRepository extends BaseRepository<GetShareRespBean> {


    /**
     * errorData and data are handed to BaseRepository and show up below as mErrorData and mData,
     * so whoever created them sees every result.
     */
    public ShareRepository(MutableLiveData<TextValue> errorData, MutableLiveData<GetShareRespBean> data) {
        super(errorData, data);
    }

    public void getShare() {

        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String uri= "/stu/introduction/info/get";

        // Token is the MD5 of "nonce:timestamp:uri"; for example, nonce 42 and timestamp 1000 hash
        // the text "42:1000:/stu/introduction/info/get". The uri is used only here, not to route
        // the call.
        String token = Utils.stringToMD5(nonce + ":" + timestamp + ":" + uri);

        // Each call subscribes a fresh request; work runs on Schedulers.io and callbacks come back
        // on the main thread, which lets them use setValue directly.
        RetrofitClient.getInstance()
                .create2(IShareService.class)
                .getShare(nonce, timestamp, token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<GetShareRespBean>() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                Logger.debug(
                                        ShareRepository.class.getSimpleName(),
                                        "login onSubscribe" + " result=" + d);
                            }

                            @Override
                            public void onNext(GetShareRespBean bean) {
                                Logger.debug(
                                        ShareRepository.class.getSimpleName(),
                                        "login onNext" + " result=" + bean);

                                if (bean.isOk()) {

                                    mData.setValue(bean);

                                } else {

                                    // Any non-OK reply, whatever its cause, both sets the error
                                    // text and is passed to LoginManager.loginFail.
                                    mErrorData.setValue(TextValue.fromText(bean.getMsg()));
                                    LoginManager.getInstance().loginFail(bean.getMsg());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();

                                mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));

                            }

                            @Override
                            public void onComplete() {
                                Logger.debug(
                                        ShareRepository.class.getSimpleName(), "login onComplete");
                            }
                        });

    }
}
