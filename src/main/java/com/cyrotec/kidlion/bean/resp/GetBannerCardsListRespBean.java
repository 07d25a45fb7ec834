/*
 * Wraps a GetBannerCardsListBean as the data field of a BaseResponse; getData returns exactly what
 * setData stored, or null before that.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetBannerCardsListBean;

public class GetBannerCardsListRespBean extends BaseResponse {
    private GetBannerCardsListBean data;

    public GetBannerCardsListBean getData() {
        return data;
    }

    public void setData(GetBannerCardsListBean data) {
        this.data = data;
    }
}
