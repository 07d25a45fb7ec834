/*
 * Response envelope for one order's details: BaseResponse carries the status and message, and data
 * holds the OrderListBean payload.
 */
package com.cyrotec.kidlion.bean.resp;

import com.cyrotec.kidlion.bean.OrderListBean;
import com.obvarel.commonlib.b.BaseResponse;

public class GetOrderInfoRespBean extends BaseResponse {

    private OrderListBean data;

    public OrderListBean getData() {
        return data;
    }

    public void setData(OrderListBean data) {
        this.data = data;
    }
}
