/*
 * Requests a teacher's homepage details for the given TeacherDetailsBody and hands the result to
 * the LiveData pair from the constructor. Each call builds a fresh nonce, timestamp and MD5 token,
 * sends them with the body through ITeacherService, and observes the reply on the main thread. OK
 * replies land in mData; failed replies and call errors land in mErrorData.
 */
package com.cyrotec.kidlion.core.teacher;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.Logger;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.cyrotec.kidlion.bean.resp.GetTeacherDetailsRespBean;
import com.cyrotec.kidlion.core.http.ITeacherService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.teacher.boby.TeacherDetailsBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TeacherDetailsRepository extends BaseRepository<GetTeacherDetailsRespBean> {


    /**
     * The two LiveData objects are kept by BaseRepository and reached below as mErrorData and
     * mData.
     */
    public TeacherDetailsRepository(MutableLiveData<TextValue> errorData, MutableLiveData<GetTeacherDetailsRespBean> data) {
        super(errorData, data);
    }

    public void getTeacherDetailsList(TeacherDetailsBody teacherDetailsBody) {

        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String uri= "/official/teacher/homepage/info/get";

        // For nonce 7 and timestamp 500 the hashed text is
        // "7:500:/official/teacher/homepage/info/get"; nonce and timestamp are drawn again on
        // every call, so the token is recomputed each time.
        String token = Utils.stringToMD5(nonce + ":" + timestamp + ":" + uri);

        // The body object is passed on as is; this method neither checks nor changes it, and a
        // second call while one is pending starts a separate request.
        RetrofitClient.getInstance()
                .create2(ITeacherService.class)
                .getTeacherDetailsList(nonce, timestamp, token, teacherDetailsBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<GetTeacherDetailsRespBean>() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                Logger.debug(
                                        TeacherDetailsRepository.class.getSimpleName(),
                                        "login onSubscribe" + " result=" + d);
                            }

                            @Override
                            public void onNext(GetTeacherDetailsRespBean bean) {
                                Logger.debug(
                                        TeacherDetailsRepository.class.getSimpleName(),
                                        "login onNext" + " result=" + bean);

                                // bean.isOk decides the branch; on failure the server message is
                                // both shown through mErrorData and handed to
                                // LoginManager.loginFail.
                                if (bean.isOk()) {

                                    mData.setValue(bean);

                                } else {

                                    mErrorData.setValue(TextValue.fromText(bean.getMsg()));
                                    LoginManager.getInstance().loginFail(bean.getMsg());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures of the call itself arrive here instead of onNext, and
                                // ErrorMessages turns the Throwable into display text.
                                e.printStackTrace();

                                mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));

                            }

                            @Override
                            public void onComplete() {
                                Logger.debug(
                                        TeacherDetailsRepository.class.getSimpleName(), "login onComplete");
                            }
                        });

    }

}
