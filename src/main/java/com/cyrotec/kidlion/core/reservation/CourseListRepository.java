/*
 * Fetches either the lesson list or the finished-lesson list with a signed request and publishes
 * the reply into the inherited LiveData. Both methods compute nonce, timestamp and signature the
 * same way. They differ only in the signed path and the IReservationService method called, and
 * they share one observer shape that branches on isOk(). Because both write to the same mData and
 * mErrorData, an observer cannot tell from the value alone which request produced it, and
 * overlapping calls resolve to whichever reply lands last.
 */
package com.cyrotec.kidlion.core.reservation;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.LessonListRespBean;
import com.cyrotec.kidlion.core.http.IReservationService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.reservation.boby.LessonBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CourseListRepository extends BaseRepository<LessonListRespBean> {


    public CourseListRepository(MutableLiveData<TextValue> errorData, MutableLiveData<LessonListRespBean> data) {
        super(errorData, data);
    }

    public void getLessonList(LessonBody lessonBody) {
        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String path = "/curriculum/user/lesson/list/get";
        // The signature input is nonce:timestamp:path; for nonce 7 and timestamp 1000 it is
        // "7:1000:/curriculum/user/lesson/list/get", which is then hashed by Utils.stringToMD5.
        final String signature = Utils.stringToMD5(nonce + ":" + timestamp + ":" + path);

        // Subscribes on Schedulers.io() for the network call and observes on the main thread, so
        // the setValue calls below run where LiveData allows them.
        RetrofitClient.getInstance().create2(IReservationService.class).getLessonList(nonce, timestamp,
                signature, lessonBody).
                subscribeOn(
                        Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<LessonListRespBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.debug(CourseListRepository.class.getSimpleName(), "login onSubscribe result=" + d);
            }

            @Override
            public void onNext(LessonListRespBean result) {
                Logger.debug(CourseListRepository.class.getSimpleName(), "login onNext result=" + result);
                // A delivered response with isOk() false is treated as a failure, and its getMsg()
                // text becomes the error value.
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
                // Thrown errors are reported twice: as error text for the UI and through
                // LoginManager.loginFail with the same message.
                LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
            }

            @Override
            public void onComplete() {
                Logger.debug(CourseListRepository.class.getSimpleName(), "login onComplete");
            }
        });
    }

    public void getLessonFinishList(LessonBody lessonBody) {
        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String path = "/curriculum/user/lesson/finish/list/get";
        // Same signing scheme as getLessonList, but the hashed path is the finish-list endpoint,
        // so the signature differs even for equal nonce and timestamp.
        final String signature = Utils.stringToMD5(nonce + ":" + timestamp + ":" + path);

        RetrofitClient.getInstance().create2(IReservationService.class).getLessonFinishList(nonce, timestamp,
                signature, lessonBody).
                subscribeOn(
                        Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<LessonListRespBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.debug(CourseListRepository.class.getSimpleName(), "login onSubscribe result=" + d);
            }

            @Override
            public void onNext(LessonListRespBean result) {
                Logger.debug(CourseListRepository.class.getSimpleName(), "login onNext result=" + result);
                if (result.isOk()) {
                    // Writes the finished list into the same mData used by getLessonList.
                    mData.setValue(result);
                } else {
                    mErrorData.setValue(TextValue.fromText(result.getMsg()));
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
                Logger.debug(CourseListRepository.class.getSimpleName(), "login onComplete");
            }
        });
    }
}
