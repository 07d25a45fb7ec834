/*
 * Carries a status and a product id as the coupon-list request body.
 */
package com.cyrotec.kidlion.core.coupon.boby;

public class CouponBody {
    private long status;
    private long productId;

    public CouponBody(long status, long productId) {
        this.status = status;
        this.productId = productId;
    }
}
