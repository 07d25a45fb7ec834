/*
 * Extends BaseResponse with an items list of CouponListData, which stays null until it is set.
 */
package com.cyrotec.kidlion.bean;

import com.obvarel.commonlib.b.BaseResponse;

import java.util.List;

public class CouponListBean extends BaseResponse {

    private List<CouponListData> items;

    public List<CouponListData> getItems() {
        return items;
    }

    public void setItems(List<CouponListData> items) {
        this.items = items;
    }
}
