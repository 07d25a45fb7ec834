/*
 * Wraps a list of OrderListBean under items; the list is null until it is set.
 */
package com.cyrotec.kidlion.bean;

import java.util.List;

public class GetOrderListBean {
    private List<OrderListBean> items;

    public List<OrderListBean> getItems() {
        return items;
    }

    public void setItems(List<OrderListBean> items) {
        this.items = items;
    }
}
