/*
 * Sends a TeacherBody to the server through ITeacherService.getTeacherList and publishes the
 * GetTeacherListRespBean reply into the LiveData pair given at construction. The request is signed
 * per call with a random nonce, a timestamp and an MD5 token over both plus the uri string. Work
 * runs on an IO thread and the reply is handled on the main thread, where success and failure go
 * to separate LiveData.
 */
package com.cyrotec.kidlion.core.teacher;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.Logger;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.cyrotec.kidlion.bean.resp.GetTeacherListRespBean;
import com.cyrotec.kidlion.core.http.ITeacherService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.teacher.boby.TeacherBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TeacherRepository extends BaseRepository<GetTeacherListRespBean> {


    /**
     * mErrorData and mData used below are these two arguments, kept by BaseRepository.
     */
    public TeacherRepository(MutableLiveData<TextValue> errorData, MutableLiveData<GetTeacherListRespBean> data) {
        super(errorData, data);
    }

    public void getTeacherList(TeacherBody teacherBody) {

        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String uri= "/teacher/open/time/slot/list/student/get";

        // Example: nonce 9 and timestamp 200 give the MD5 of
        // "9:200:/teacher/open/time/slot/list/student/get".
        String token = Utils.stringToMD5(nonce + ":" + timestamp + ":" + uri);

        // unsubscribeOn moves disposal to the IO scheduler too; the Disposable is only logged in
        // onSubscribe, so nothing here cancels the call.
        RetrofitClient.getInstance()
                .create2(ITeacherService.class)
                .getTeacherList(nonce, timestamp, token, teacherBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<GetTeacherListRespBean>() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                Logger.debug(
                                        TeacherRepository.class.getSimpleName(),
                                        "login onSubscribe" + " result=" + d);
                            }

                            @Override
                            public void onNext(GetTeacherListRespBean bean) {
                                Logger.debug(
                                        TeacherRepository.class.getSimpleName(),
                                        "login onNext" + " result=" + bean);

                                if (bean.isOk()) {

                                    mData.setValue(bean);

                                } else {

                                    // Only reached when isOk is false; the reply's msg becomes the
                                    // error text and is also reported to LoginManager.loginFail.
                                    mErrorData.setValue(TextValue.fromText(bean.getMsg()));
                                    LoginManager.getInstance().loginFail(bean.getMsg());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();

                                // A failed call never reaches onNext, so only mErrorData changes
                                // and loginFail is not called.
                                mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));

                            }

                            @Override
                            public void onComplete() {
                                Logger.debug(
                                        TeacherRepository.class.getSimpleName(), "login onComplete");
                            }
                        });

    }
}
