/*
 * Extends BaseResponse with a single GetPictureBookDetailsData data field, passed through by
 * reference by its accessors and null until setData runs.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetPictureBookDetailsData;

public class GetPictureBookDetailsRespBean extends BaseResponse {

    private GetPictureBookDetailsData data;

    public GetPictureBookDetailsData getData() {
        return data;
    }

    public void setData(GetPictureBookDetailsData data) {
        this.data = data;
    }
}
