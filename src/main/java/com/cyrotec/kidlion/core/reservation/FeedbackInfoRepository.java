/*
 * Requests feedback info with a signed call and publishes the FeednackInfoRespBean reply, or an
 * error text, into the LiveData passed to the constructor through BaseRepository. getFeedbackInfo
 * signs the request, runs it on the IO scheduler and handles the callbacks on the main thread.
 */
package com.cyrotec.kidlion.core.reservation;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.FeednackInfoRespBean;
import com.cyrotec.kidlion.core.http.IReservationService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.reservation.boby.FeedbackInfoBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class FeedbackInfoRepository extends BaseRepository<FeednackInfoRespBean> {

    public FeedbackInfoRepository(MutableLiveData<TextValue> errorData, MutableLiveData<FeednackInfoRespBean> data) {
        super(errorData, data);
    }

    public void getFeedbackInfo(FeedbackInfoBody feedbackInfoBody) {
        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String path = "/teacher/after/class/feedback/get";
        // The signed text is nonce, timestamp and the feedback path joined by colons, for example
        // "3:1000:/teacher/after/class/feedback/get", hashed with Utils.stringToMD5; the path only
        // enters the signature.
        final String signature = Utils.stringToMD5(nonce + ":" + timestamp + ":" + path);

        // Callbacks are observed on the main thread because mData and mErrorData are updated with
        // setValue, which must run there.
        RetrofitClient.getInstance().create2(IReservationService.class).getFeedbackInfo(nonce, timestamp,
                signature, feedbackInfoBody).
                subscribeOn(
                        Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<FeednackInfoRespBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.debug(FeedbackInfoRepository.class.getSimpleName(), "login onSubscribe result=" + d);
            }

            @Override
            public void onNext(FeednackInfoRespBean result) {
                Logger.debug(FeedbackInfoRepository.class.getSimpleName(), "login onNext result=" + result);
                // isOk() decides the branch: true publishes the whole response, while false
                // publishes only its getMsg() text as an error.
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
                // Every onError, whatever its cause, also reaches LoginManager.loginFail with the
                // message ErrorMessages derives from the throwable.
                LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
            }

            @Override
            public void onComplete() {
                Logger.debug(FeedbackInfoRepository.class.getSimpleName(), "login onComplete");
            }
        });
    }

}
