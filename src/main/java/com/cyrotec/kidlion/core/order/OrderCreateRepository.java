/*
 * Creates an order through the order service with a signed request, running the call on the io
 * scheduler and delivering results on the main thread. An ok response goes to mData, and a non-ok
 * response goes only to mErrorData. A thrown error goes to mErrorData and also to
 * LoginManager.loginFail, so only errors raised by the call reach LoginManager here.
 */
package com.cyrotec.kidlion.core.order;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.Logger;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.cyrotec.kidlion.bean.resp.CreateOrderRespBean;
import com.cyrotec.kidlion.core.http.IOrderService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.order.boby.OrderCreateBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderCreateRepository extends BaseRepository<CreateOrderRespBean> {

    public OrderCreateRepository(MutableLiveData<TextValue> errorMutableLiveData, MutableLiveData<CreateOrderRespBean> dataMutableLiveData) {
        super(errorMutableLiveData, dataMutableLiveData);
    }

    public void orderCreate(OrderCreateBody orderCreateBody) {
        // The pair is computed once because it is both sent and hashed; random 3 and timestamp 20
        // give the hashed text 3:20:/order/create.
        int random = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        // 签名：MD5(随机数:时间戳:接口路径)
        RetrofitClient.getInstance().create(IOrderService.class)
                .orderCreate(random, timestamp, Utils.stringToMD5(random + ":" + timestamp + ":" + "/order/create"), orderCreateBody)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CreateOrderRespBean>() {
            // The Disposable is only logged, so no reference remains for disposing this request.
            @Override
            public void onSubscribe(Disposable d) {
                Logger.debug(OrderListRepository.class.getSimpleName(), "login onSubscribe result=" + d);
            }

            @Override
            public void onNext(CreateOrderRespBean t) {
                Logger.debug(OrderListRepository.class.getSimpleName(), "login onNext result=" + t);
                // Unlike the login repositories, a non-ok order response does not call loginFail.
                if (t.isOk()) {
                    mData.setValue(t);
                } else {
                    mErrorData.setValue(TextValue.fromText(t.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // setValue is valid here because observeOn(mainThread) delivers every callback on
                // the main thread; on a background thread it would throw.
                mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
            }

            @Override
            public void onComplete() {
                Logger.debug(OrderListRepository.class.getSimpleName(), "login onComplete");
            }
        });
    }

}
