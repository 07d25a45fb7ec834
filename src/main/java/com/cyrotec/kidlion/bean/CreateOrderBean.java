/*
 * Extends BaseResponse with the result of creating an order: the order id, the pay type and the
 * prepay data. payType is held as a long, and this class gives no meaning to its values.
 */
package com.cyrotec.kidlion.bean;

import com.obvarel.commonlib.b.BaseResponse;

public class CreateOrderBean extends BaseResponse {

    private long orderId;
    private long payType;
    private PrePayData prePayData;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getPayType() {
        return payType;
    }

    public void setPayType(long payType) {
        this.payType = payType;
    }

    public PrePayData getPrePayData() {
        return prePayData;
    }

    public void setPrePayData(PrePayData prePayData) {
        this.prePayData = prePayData;
    }

}
