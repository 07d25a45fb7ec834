/*
 * Wraps a list of BannerTeacherListData under items; the list stays null until it is set.
 */
package com.cyrotec.kidlion.bean;

import java.util.List;

public class BannerTeacherListBean {

    private List<BannerTeacherListData> items;

    public List<BannerTeacherListData> getItems() {
        return items;
    }

    public void setItems(List<BannerTeacherListData> items) {
        this.items = items;
    }
}
