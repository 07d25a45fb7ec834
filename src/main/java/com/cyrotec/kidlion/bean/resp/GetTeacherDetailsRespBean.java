/*
 * Adds a GetTeacherDetailsBean data field to BaseResponse; the accessors pass the same reference
 * in and out, and it is null until set.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetTeacherDetailsBean;

public class GetTeacherDetailsRespBean extends BaseResponse {

    private GetTeacherDetailsBean data;

    public GetTeacherDetailsBean getData() {
        return data;
    }

    public void setData(GetTeacherDetailsBean data) {
        this.data = data;
    }
}
