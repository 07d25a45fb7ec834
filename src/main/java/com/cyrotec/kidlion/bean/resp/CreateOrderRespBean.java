/*
 * Response envelope for order creation: BaseResponse carries the status and message, and data
 * holds the CreateOrderBean payload.
 */
package com.cyrotec.kidlion.bean.resp;

import com.cyrotec.kidlion.bean.CreateOrderBean;
import com.obvarel.commonlib.b.BaseResponse;

public class CreateOrderRespBean extends BaseResponse {

    private CreateOrderBean data;

    public CreateOrderBean getData() {
        return data;
    }

    public void setData(CreateOrderBean data) {
        this.data = data;
    }
}
