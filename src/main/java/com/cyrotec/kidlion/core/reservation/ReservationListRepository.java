/*
 * Submits a signed lesson reservation and publishes the ReservationRespBean reply into the
 * inherited LiveData. reserve builds nonce, timestamp and signature, calls
 * IReservationService.reserve on the IO scheduler, and handles the outcome on the main thread. Ok
 * replies set mData, non-ok replies set mErrorData from getMsg(), and thrown errors set mErrorData
 * and also call LoginManager.loginFail.
 */
package com.cyrotec.kidlion.core.reservation;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.ReservationRespBean;
import com.cyrotec.kidlion.core.http.IReservationService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.reservation.boby.RepositoryBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ReservationListRepository extends BaseRepository<ReservationRespBean> {

    public ReservationListRepository(MutableLiveData<TextValue> errorData, MutableLiveData<ReservationRespBean> data) {
        super(errorData, data);
    }

    /**
     * The RepositoryBody parameter, named loginBody here, is passed straight to
     * IReservationService.reserve alongside the signing values.
     */
    public void reserve(RepositoryBody loginBody) {
        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String path = "/curriculum/user/lesson/reserve";
        // Example: nonce 9 and timestamp 1000 sign "9:1000:/curriculum/user/lesson/reserve";
        // changing the path string changes the signature but not the method called.
        final String signature = Utils.stringToMD5(nonce + ":" + timestamp + ":" + path);

        RetrofitClient.getInstance().create2(IReservationService.class).reserve(nonce, timestamp,
                signature, loginBody).
                subscribeOn(
                        Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<ReservationRespBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.debug(ReservationListRepository.class.getSimpleName(), "login onSubscribe result=" + d);
            }

            @Override
            public void onNext(ReservationRespBean result) {
                Logger.debug(ReservationListRepository.class.getSimpleName(), "login onNext result=" + result);
                // A response that arrives with isOk() false is handled as a failure; only its
                // getMsg() text is published.
                if (result.isOk()) {
                    mData.setValue(result);
                } else {
                    mErrorData.setValue(TextValue.fromText(result.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                // The error is printed with printStackTrace before both the LiveData and
                // LoginManager are told.
                LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
            }

            @Override
            public void onComplete() {
                Logger.debug(ReservationListRepository.class.getSimpleName(), "login onComplete");
            }
        });
    }
}
