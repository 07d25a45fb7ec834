/*
 * Fetches a wallet's history from the wallet service and publishes the outcome into two LiveData
 * holders supplied by the caller, one for the response and one for error text. Each
 * getWalletHistory call signs the request with a fresh random number and timestamp. It runs the
 * network work on the io scheduler and delivers callbacks on the Android main thread, where the
 * LiveData values are set. A response whose isOk is false and a failed stream both end up in the
 * error holder.
 */
package com.cyrotec.kidlion.core.wallet;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.GetWalletHistoryRespBean;
import com.cyrotec.kidlion.core.http.IWalletService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.wallet.boby.WalletHistoryBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WalletHistoryRepository extends BaseRepository<GetWalletHistoryRespBean> {
    public WalletHistoryRepository(MutableLiveData<TextValue> errorData, MutableLiveData<GetWalletHistoryRespBean> data) {
        super(errorData, data);
    }

    public void getWalletHistory(WalletHistoryBody bean) {
        // The third argument is the MD5 of random, time and the path joined by colons; with random
        // 42 and time 1000 the hashed text is 42:1000:/wallet/history/get, so the same two values
        // must be sent alongside the hash.
        final int random = Utils.getRandomNumber();
        final int time = Utils.getTimestamp();
        IWalletService client = RetrofitClient.getInstance().create2(IWalletService.class);
        client.getWalletHistory(random, time, Utils.stringToMD5(random + ":" + time + ":" + "/wallet/history/get"), bean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetWalletHistoryRespBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(WalletHistoryRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(GetWalletHistoryRespBean result) {
                        Logger.debug(WalletHistoryRepository.class.getSimpleName(), "login onNext result=" + result);
                        // Only an ok response reaches mData; otherwise the server message becomes
                        // error text and mData keeps its previous value.
                        if (result.isOk()) {
                            mData.setValue(result);
                        } else {
                            mErrorData.setValue(TextValue.fromText(result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A transport or conversion failure is shown as error text and is also
                        // reported to LoginManager.loginFail with the same message.
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                        LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(WalletHistoryRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
