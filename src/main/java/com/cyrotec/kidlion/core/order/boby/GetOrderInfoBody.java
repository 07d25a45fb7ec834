/*
 * Carries one order id, set once by the constructor; the class has no method to read or change it.
 */
package com.cyrotec.kidlion.core.order.boby;

public class GetOrderInfoBody {
    private long orderId;

    public GetOrderInfoBody(long orderId){
        this.orderId = orderId;
    }
}
