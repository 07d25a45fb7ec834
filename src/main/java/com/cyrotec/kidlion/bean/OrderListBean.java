/*
 * Pairs one order with its product in a Serializable bean. The two references are set
 * independently and either may be null, and serializing an instance also needs ProductInfoData to
 * be serializable when it is set.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;

public class OrderListBean implements Serializable {

    private ProductInfoData productInfo;
    private OrderInfoData orderInfo;

    public OrderInfoData getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoData orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ProductInfoData getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoData productInfo) {
        this.productInfo = productInfo;
    }
}
