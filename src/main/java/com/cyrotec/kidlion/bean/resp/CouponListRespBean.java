/*
 * Response envelope for the coupon list: BaseResponse carries the status and message, and data
 * holds the CouponListBean payload.
 */
package com.cyrotec.kidlion.bean.resp;

import com.cyrotec.kidlion.bean.CouponListBean;
import com.obvarel.commonlib.b.BaseResponse;

public class CouponListRespBean extends BaseResponse {

    private CouponListBean data;

    public CouponListBean getData() {
        return data;
    }

    public void setData(CouponListBean data) {
        this.data = data;
    }
}
