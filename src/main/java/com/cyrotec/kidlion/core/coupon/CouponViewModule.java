package com.cyrotec.kidlion.core.coupon;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.CouponListRespBean;
import com.cyrotec.kidlion.core.coupon.boby.CouponBody;

public class CouponViewModule extends BaseViewModel<CouponListRespBean> {

    private final CouponRepository repository = new CouponRepository(getErrorData(), getData());

    /**
     * The user's coupons with the body's status (0 for all), for the body's product (0 for any).
     */
    public void getCouponList(CouponBody couponBody) {
        repository.getCouponList(couponBody);
    }
}
