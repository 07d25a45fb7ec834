/*
 * Wraps a single product id, sent as the product-list request body.
 */
package com.cyrotec.kidlion.core.home.boby;

public class ProductListBody {
    private long productId;

    public ProductListBody(long productId) {
        this.productId = productId;
    }
}
