/*
 * Fetches the home-page small cards. getCards builds a nonce, an expire value and a signature,
 * calls IBannerService.getCards off the main thread, and hands the answer back on the main thread.
 * A response whose isOk is true is published whole to mData, while one with isOk false becomes its
 * message in mErrorData. A failed request also lands in mErrorData and is passed to
 * LoginManager.loginFail. The two LiveData objects come from the caller through the constructor,
 * which forwards them to BaseRepository.
 */
package com.cyrotec.kidlion.core.home;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.GetBannerCardsListRespBean;
import com.cyrotec.kidlion.core.http.IBannerService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BannerCardsRepository extends BaseRepository<GetBannerCardsListRespBean> {
    public BannerCardsRepository(MutableLiveData<TextValue> errorData, MutableLiveData<GetBannerCardsListRespBean> data) {
        super(errorData, data);
    }

    public void getCards() {
        int nonce = Utils.getRandomNumber();
        int expire = Utils.getTimestamp();
        // The signed string is nonce, expire and the endpoint path joined by colons, so nonce 123
        // and expire 456 give "123:456:/cards/stu/app/get". The path part must match the @POST
        // path in IBannerService.
        String sign = Utils.stringToMD5(nonce + ":" + expire + ":" + "/cards/stu/app/get");
        // The request runs on an IO thread, and onNext and onError are moved to the main thread
        // because LiveData.setValue must be called there.
        RetrofitClient.getInstance().
                create2(IBannerService.class).
                getCards(nonce, expire, sign).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<GetBannerCardsListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(BannerCardsRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(GetBannerCardsListRespBean getBannerCardsListRespBean) {
                        Logger.debug(BannerCardsRepository.class.getSimpleName(), "login onNext result=" + getBannerCardsListRespBean);
                        if (getBannerCardsListRespBean.isOk()) {
                            mData.setValue(getBannerCardsListRespBean);
                        } else {
                            mErrorData.setValue(TextValue.fromText(getBannerCardsListRespBean.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same error text goes both to the UI's error LiveData and to
                        // LoginManager.
                        e.printStackTrace();
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                        LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(BannerCardsRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
