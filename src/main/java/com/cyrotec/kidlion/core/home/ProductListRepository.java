/*
 * Fetches the product list for the product id held in a ProductListBody. getProductList signs the
 * call, posts the body through IProductService.getProductList on an IO thread, and observes on the
 * main thread. An ok response goes into mData, and a not-ok one has its message placed in
 * mErrorData. An error is turned into text for mErrorData and is also handed to
 * LoginManager.loginFail. Each call fires a fresh request, so overlapping calls set mData in
 * whatever order the replies arrive.
 */
package com.cyrotec.kidlion.core.home;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.GetProductListRespBean;
import com.cyrotec.kidlion.core.home.boby.ProductListBody;
import com.cyrotec.kidlion.core.http.IProductService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ProductListRepository extends BaseRepository<GetProductListRespBean> {
    public ProductListRepository(MutableLiveData<TextValue> errorData, MutableLiveData<GetProductListRespBean> data) {
        super(errorData, data);
    }

    public void getProductList(ProductListBody productListBody) {
        int nonce = Utils.getRandomNumber();
        int expire = Utils.getTimestamp();
        // The sign covers only nonce, expire and "/product/list/get", not the body, as in
        // "5:60:/product/list/get". Changing the product id leaves the signed text unchanged.
        String sign = Utils.stringToMD5(nonce + ":" + expire + ":" + "/product/list/get");
        // productListBody is passed as given as the request body.
        RetrofitClient.getInstance().
                create2(IProductService.class).
                getProductList(nonce, expire, sign, productListBody).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<GetProductListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(ProductListRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(GetProductListRespBean getProductListRespBean) {
                        Logger.debug(ProductListRepository.class.getSimpleName(), "login onNext result=" + getProductListRespBean);
                        // Only an ok response overwrites mData, so the last good list stays in
                        // place after a failed or rejected call.
                        if (getProductListRespBean.isOk()) {
                            mData.setValue(getProductListRespBean);
                        } else {
                            mErrorData.setValue(TextValue.fromText(getProductListRespBean.getMsg()));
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
                        Logger.debug(ProductListRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
