/*
 * Wraps a list of PictureBookBannerData under items; the list is null until it is set.
 */
package com.cyrotec.kidlion.bean;

import java.util.List;

public class GetPictureBookBannerData {
    private List<PictureBookBannerData> items;

    public List<PictureBookBannerData> getItems() {
        return items;
    }

    public void setItems(List<PictureBookBannerData> items) {
        this.items = items;
    }
}
