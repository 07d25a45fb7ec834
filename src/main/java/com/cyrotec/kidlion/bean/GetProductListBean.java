/*
 * Wraps a list of ProductListData under items; the list is null until it is set.
 */
package com.cyrotec.kidlion.bean;

import java.util.List;

public class GetProductListBean {

    private List<ProductListData> items;


    public List<ProductListData> getItems() {
        return items;
    }

    public void setItems(List<ProductListData> items) {
        this.items = items;
    }


}
