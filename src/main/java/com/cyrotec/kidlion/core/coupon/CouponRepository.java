/*
 * Fetches the user's coupon list and splits the outcome between two LiveData objects shared with
 * CouponViewModule. Only replies that pass isOk reach the data LiveData. Refused replies and
 * thrown errors both go to the error LiveData as text.
 */
package com.cyrotec.kidlion.core.coupon;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.cyrotec.kidlion.bean.resp.CouponListRespBean;
import com.cyrotec.kidlion.core.coupon.boby.CouponBody;
import com.cyrotec.kidlion.core.http.ICouponListService;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponRepository extends BaseRepository<CouponListRespBean> {
    public CouponRepository(MutableLiveData<TextValue> errorData, MutableLiveData<CouponListRespBean> data) {
        super(errorData, data);
    }

    public void getCouponList(CouponBody couponBody) {
        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String path = "/coupon/list/get";
        // Signed as in the other repositories: "nonce:timestamp:path" through Utils.stringToMD5,
        // with this endpoint's path, so nonce 7 and timestamp 500 give "7:500:/coupon/list/get".
        String sign = Utils.stringToMD5(nonce + ":" + timestamp + ":" + path);
        RetrofitClient.getInstance().create2(ICouponListService.class).getCouponList(nonce, timestamp, sign, couponBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Unlike the app check, a reply the server refuses never reaches observers of
                    // the data; the server's own message is shown instead.
                    if (resp.isOk()) {
                        mData.setValue(resp);
                    } else {
                        mErrorData.setValue(TextValue.fromText(resp.getMsg()));
                    }
                }, e -> mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e))));
    }
}
