/*
 * Adds a BannerTeacherListBean data field to BaseResponse; the accessors store and return the same
 * reference, and it is null until set.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.BannerTeacherListBean;

public class GetBannerTeacherListRespBean extends BaseResponse {

    private BannerTeacherListBean data;

    public BannerTeacherListBean getData() {
        return data;
    }

    public void setData(BannerTeacherListBean data) {
        this.data = data;
    }
}
