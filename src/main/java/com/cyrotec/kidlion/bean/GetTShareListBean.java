/*
 * Extends BaseResponse with two lists: items of ShareContentData and voices of VoicesListData,
 * each null until it is set.
 */
package com.cyrotec.kidlion.bean;

import com.obvarel.commonlib.b.BaseResponse;

import java.util.List;

public class GetTShareListBean extends BaseResponse {
    private List<ShareContentData> items;
    private List<VoicesListData> voices;

    public List<ShareContentData> getItems() {
        return items;
    }

    public void setItems(List<ShareContentData> items) {
        this.items = items;
    }

    public List<VoicesListData> getVoices() {
        return voices;
    }

    public void setVoices(List<VoicesListData> voices) {
        this.voices = voices;
    }
}
