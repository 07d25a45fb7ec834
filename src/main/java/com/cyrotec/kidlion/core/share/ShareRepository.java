package com.cyrotec.kidlion.core.share;

import androidx.lifecycle.n;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.Logger;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.cyrotec.kidlion.bean.resp.GetShareRespBean;
import com.cyrotec.kidlion.core.http.IShareService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.a.b.a;

public class ShareRepository extends BaseRepository<GetShareRespBean> {


    public ShareRepository(n<TextValue> errorData, n<GetShareRespBean> data) {
        super(errorData, data);
    }

    public void getShare() {

        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String uri= "/stu/introduction/info/get";

        String token = Utils.stringToMD5(nonce + ":" + timestamp + ":" + uri);

        RetrofitClient.getInstance()
                .create2(IShareService.class)
                .getShare(nonce, timestamp, token)
                .subscribeOn(io.reactivex.f.a.b())
                .unsubscribeOn(io.reactivex.f.a.b())
                .observeOn(a.a())
                .subscribe(
                        new Observer<GetShareRespBean>() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                Logger.debug(
                                        ShareRepository.class.getSimpleName(),
                                        "login onSubscribe" + " result=" + d);
                            }

                            @Override
                            public void onNext(GetShareRespBean bean) {
                                Logger.debug(
                                        ShareRepository.class.getSimpleName(),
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
                                        ShareRepository.class.getSimpleName(), "login onComplete");
                            }
                        });

    }
}
