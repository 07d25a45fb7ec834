/*
 * Wraps a list of BannerListBean under items; the list is null until it is set.
 */
package com.cyrotec.kidlion.bean;

import java.util.List;

public class GetBannerListBean {
    private List<BannerListBean> items;

    public List<BannerListBean> getItems() {
        return items;
    }

    public void setItems(List<BannerListBean> items) {
        this.items = items;
    }
}
