/*
 * Loads the wallet list for a request body and publishes the result into caller-supplied LiveData
 * for data and for error text. getWalletList builds a signed request, runs it on the io scheduler
 * and delivers results on the main thread so the LiveData can be set directly. Unlike the history
 * repository, LoginManager.loginFail is called when the server answers with a non-ok result, not
 * when the stream fails.
 */
package com.cyrotec.kidlion.core.wallet;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.WalletListRespBean;
import com.cyrotec.kidlion.core.http.IWalletService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.wallet.boby.WalletListBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WalletRepository extends BaseRepository<WalletListRespBean> {

    public WalletRepository(MutableLiveData<TextValue> errorData, MutableLiveData<WalletListRespBean> data) {
        super(errorData, data);
    }

    public void getWalletList(WalletListBody requestBody) {
        // The signature hashes random, time and /wallet/list/get joined by colons; random 7 and
        // time 500 give the text 7:500:/wallet/list/get, so the same two values must be sent with
        // the hash they were used to build.
        final int random = Utils.getRandomNumber();
        final int time = Utils.getTimestamp();

        IWalletService client = RetrofitClient.getInstance().create2(IWalletService.class);
        client.getWalletList(random, time, Utils.stringToMD5(random + ":" + time + ":" + "/wallet/list/get"), requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WalletListRespBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(WalletRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(WalletListRespBean result) {
                        Logger.debug(WalletRepository.class.getSimpleName(), "login onNext result=" + result);
                        // A non-ok result leaves mData unchanged, posts the server message as
                        // error text and passes that message to LoginManager.loginFail.
                        if (result.isOk()) {
                            mData.setValue(result);
                        } else {
                            mErrorData.setValue(TextValue.fromText(result.getMsg()));
                            LoginManager.getInstance().loginFail(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion errors only set error text; LoginManager is not
                        // told here.
                        e.printStackTrace();
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(WalletRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
