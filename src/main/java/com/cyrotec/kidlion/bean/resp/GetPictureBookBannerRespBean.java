/*
 * Adds a GetPictureBookBannerData field named data to BaseResponse; the getter returns the
 * reference setData stored, or null before any call.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetPictureBookBannerData;

public class GetPictureBookBannerRespBean extends BaseResponse {

    private GetPictureBookBannerData data;

    public GetPictureBookBannerData getData() {
        return data;
    }

    public void setData(GetPictureBookBannerData data) {
        this.data = data;
    }
}
