/*
 * Fetches lesson info for the path /user/push/lesson/info/get through the service method
 * cancelLessonInfo and hands the LessonInfoBean reply to LiveData. The single method signs the
 * request, subscribes on IO and observes on the main thread. It splits outcomes three ways: ok
 * replies go to mData, non-ok replies go to mErrorData, and thrown errors go to mErrorData and
 * also to LoginManager.
 */
package com.cyrotec.kidlion.core.reservation;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.LessonInfoBean;
import com.cyrotec.kidlion.core.http.IReservationService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.reservation.boby.LessonInfoBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LessonInfoRepository extends BaseRepository<LessonInfoBean> {

    public LessonInfoRepository(MutableLiveData<TextValue> errorData, MutableLiveData<LessonInfoBean> data) {
        super(errorData, data);
    }

    public void cancelLessonInfo(LessonInfoBody lessonInfoBody) {
        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String path = "/user/push/lesson/info/get";
        // For nonce 5 and timestamp 1000 the hashed text is "5:1000:/user/push/lesson/info/get"; a
        // fresh nonce and timestamp are taken on every call.
        final String signature = Utils.stringToMD5(nonce + ":" + timestamp + ":" + path);

        RetrofitClient.getInstance().create2(IReservationService.class).cancelLessonInfo(nonce, timestamp,
                signature, lessonInfoBody).
                subscribeOn(
                        Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<LessonInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.debug(LessonInfoRepository.class.getSimpleName(), "login onSubscribe result=" + d);
            }

            @Override
            public void onNext(LessonInfoBean result) {
                Logger.debug(LessonInfoRepository.class.getSimpleName(), "login onNext result=" + result);
                // Only a response whose isOk() is true replaces mData; otherwise mData keeps its
                // previous value and the message goes to mErrorData.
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
                // loginFail receives the same text given to mErrorData.
                LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
            }

            // onComplete only logs; all LiveData updates happen in onNext or onError.
            @Override
            public void onComplete() {
                Logger.debug(LessonInfoRepository.class.getSimpleName(), "login onComplete");
            }
        });
    }
}
