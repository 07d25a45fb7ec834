/*
 * Bundles kid, stuId and status values, fixed by the constructor; no method here reads or changes
 * them afterwards.
 */
package com.cyrotec.kidlion.core.order.boby;

public class GetOrderListBody {
    private long kid;
    private long stuId;
    private long status;

    public GetOrderListBody(long kid, long stuId, long status){
        this.kid = kid;
        this.stuId = stuId;
        this.status = status;
    }
}
