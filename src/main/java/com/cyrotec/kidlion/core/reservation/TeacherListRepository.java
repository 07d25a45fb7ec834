/*
 * Loads the teacher list through two overloads that sign the same path and differ only in whether
 * a TeacherListBody is sent. Each builds a nonce, timestamp and signature, calls the matching
 * IReservationService.getTeacherList overload on the IO scheduler, and observes on the main
 * thread. Both share mData and mErrorData, so a later reply from either overload replaces an
 * earlier one. Thrown errors are also forwarded to LoginManager.
 */
package com.cyrotec.kidlion.core.reservation;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.TeacherListRespBean;
import com.cyrotec.kidlion.core.http.IReservationService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.reservation.boby.TeacherListBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TeacherListRepository extends BaseRepository<TeacherListRespBean> {

    public TeacherListRepository(MutableLiveData<TextValue> errorData, MutableLiveData<TeacherListRespBean> data) {
        super(errorData, data);
    }

    /**
     * Body variant: the caller's TeacherListBody goes to the service alongside nonce, timestamp
     * and signature.
     */
    public void getTeacherList(TeacherListBody teacherListBody) {
        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String path = "/official/teacher/list/get";
        // The signed text is nonce:timestamp:path, for example
        // "4:1000:/official/teacher/list/get", hashed by Utils.stringToMD5; the path is only part
        // of the signature, not a call argument.
        final String signature = Utils.stringToMD5(nonce + ":" + timestamp + ":" + path);

        RetrofitClient.getInstance().create2(IReservationService.class).getTeacherList(nonce, timestamp,
                signature, teacherListBody).
                subscribeOn(
                        Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<TeacherListRespBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.debug(TeacherListRepository.class.getSimpleName(), "login onSubscribe result=" + d);
            }

            @Override
            public void onNext(TeacherListRespBean result) {
                Logger.debug(TeacherListRepository.class.getSimpleName(), "login onNext result=" + result);
                // isOk() true publishes the list to mData; false leaves mData untouched and
                // publishes getMsg() to mErrorData.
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
                // Any thrown error also calls LoginManager.loginFail with the same message shown
                // through mErrorData.
                LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
            }

            @Override
            public void onComplete() {
                Logger.debug(TeacherListRepository.class.getSimpleName(), "login onComplete");
            }
        });
    }

    /**
     * Body-less variant: the signing and callbacks are identical, but the service overload called
     * takes no request body.
     */
    public void getTeacherList() {
        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String path = "/official/teacher/list/get";
        // Uses the same path as the body variant, so for equal nonce and timestamp both overloads
        // produce the same signature.
        final String signature = Utils.stringToMD5(nonce + ":" + timestamp + ":" + path);

        // Same threading as above: the network call runs on Schedulers.io() and callbacks run on
        // the main thread for the setValue calls.
        RetrofitClient.getInstance().create2(IReservationService.class).getTeacherList(nonce, timestamp,
                signature).
                subscribeOn(
                        Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<TeacherListRespBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.debug(TeacherListRepository.class.getSimpleName(), "login onSubscribe result=" + d);
            }

            @Override
            public void onNext(TeacherListRespBean result) {
                Logger.debug(TeacherListRepository.class.getSimpleName(), "login onNext result=" + result);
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
                // The error path matches the body variant: mErrorData and LoginManager.loginFail
                // get the same text.
                LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
            }

            @Override
            public void onComplete() {
                Logger.debug(TeacherListRepository.class.getSimpleName(), "login onComplete");
            }
        });
    }
}
