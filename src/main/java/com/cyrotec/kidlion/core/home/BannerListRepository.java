package com.cyrotec.kidlion.core.home;

import androidx.lifecycle.n;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.GetBannerListRespBean;
import com.cyrotec.kidlion.core.http.IBannerService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.a.b.a;
import io.reactivex.disposables.Disposable;

/**
 * Loads the home page carousel and passes the outcome to the holders given by the view model.
 */
public class BannerListRepository extends BaseRepository<GetBannerListRespBean> {
    public BannerListRepository(n<TextValue> errorData, n<GetBannerListRespBean> data) {
        super(errorData, data);
    }

    public void getBannerList() {
        int nonce = Utils.getRandomNumber();
        int expire = Utils.getTimestamp();
        // Sign covers nonce, expire and path, e.g. "7:500:/banner/stu/app/get" for nonce 7 and
        // expire 500. The path must match the @POST path of IBannerService.getBannerList.
        String sign = Utils.stringToMD5(nonce + ":" + expire + ":" + "/banner/stu/app/get");
        RetrofitClient.getInstance().
                create2(IBannerService.class).
                getBannerList(nonce, expire, sign).
                subscribeOn(io.reactivex.f.a.b()).
                unsubscribeOn(io.reactivex.f.a.b()).
                observeOn(a.a()).
                subscribe(new Observer<GetBannerListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is only logged, not kept, so nothing here cancels the
                        // request.
                        Logger.debug(BannerListRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(GetBannerListRespBean msgListRespBean) {
                        Logger.debug(BannerListRepository.class.getSimpleName(), "login onNext result=" + msgListRespBean);
                        // A response that is not ok is routed to mErrorData with the server's
                        // message.
                        if (msgListRespBean.isOk()) {
                            mData.a(msgListRespBean);
                        } else {
                            mErrorData.a(TextValue.fromText(msgListRespBean.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mErrorData.a(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                        // Even this banner request reports transport errors to
                        // LoginManager.loginFail.
                        LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(BannerListRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
