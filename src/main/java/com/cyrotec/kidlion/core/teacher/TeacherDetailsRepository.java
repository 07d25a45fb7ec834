package com.cyrotec.kidlion.core.teacher;

import androidx.lifecycle.n;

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
import io.reactivex.a.b.a;

public class TeacherDetailsRepository extends BaseRepository<GetTeacherDetailsRespBean> {


    public TeacherDetailsRepository(n<TextValue> errorData, n<GetTeacherDetailsRespBean> data) {
        super(errorData, data);
    }

    public void getTeacherDetailsList(TeacherDetailsBody teacherDetailsBody) {

        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String uri= "/official/teacher/homepage/info/get";

        String token = Utils.stringToMD5(nonce + ":" + timestamp + ":" + uri);

        RetrofitClient.getInstance()
                .create2(ITeacherService.class)
                .getTeacherDetailsList(nonce, timestamp, token, teacherDetailsBody)
                .subscribeOn(io.reactivex.f.a.b())
                .unsubscribeOn(io.reactivex.f.a.b())
                .observeOn(a.a())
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

                                if (bean.isOk()) {

                                    mData.a(bean);

                                } else {

                                    mErrorData.a(TextValue.fromText(bean.getMsg()));
                                    LoginManager.getInstance().loginFail(bean.getMsg());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();

                                mErrorData.a(TextValue.fromText(ErrorMessages.getErrorMessage(e)));

                            }

                            @Override
                            public void onComplete() {
                                Logger.debug(
                                        TeacherDetailsRepository.class.getSimpleName(), "login onComplete");
                            }
                        });

    }

}
