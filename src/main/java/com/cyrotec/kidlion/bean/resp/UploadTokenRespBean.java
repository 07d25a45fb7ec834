/*
 * Adds an UploadTokenBean field named data to BaseResponse; the accessors pass the reference
 * through unchanged, and it is null until set.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.UploadTokenBean;

public class UploadTokenRespBean extends BaseResponse {

    private UploadTokenBean data;

    public UploadTokenBean getData() {
        return data;
    }

    public void setData(UploadTokenBean data) {
        this.data = data;
    }
}
