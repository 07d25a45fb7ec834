/*
 * Groups the product, pay type, coupon, source and student values passed to its one constructor;
 * nothing here reads or changes them afterwards.
 */
package com.cyrotec.kidlion.core.order.boby;

public class OrderCreateBody {
    private String seller;
    private long productId;
    private long payType;
    private long couponId;
    private long source;
    private long stuId;

    public OrderCreateBody(long productId, long payType, long couponId, long source, long stuId){
        this.productId = productId;
        this.payType = payType;
        this.couponId = couponId;
        this.source = source;
        this.stuId = stuId;
    }
}
