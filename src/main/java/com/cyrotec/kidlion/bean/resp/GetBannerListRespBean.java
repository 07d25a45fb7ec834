/*
 * Extends BaseResponse with one GetBannerListBean data field, kept by reference and null until
 * setData assigns it.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetBannerListBean;

public class GetBannerListRespBean extends BaseResponse {

    private GetBannerListBean data;

    public GetBannerListBean getData() {
        return data;
    }

    public void setData(GetBannerListBean data) {
        this.data = data;
    }
}
