/*
 * Extends BaseResponse with one GetTeacherListBean data field; getData returns whatever setData
 * last stored, or null before that.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetTeacherListBean;

public class GetTeacherListRespBean extends BaseResponse {

    private GetTeacherListBean data;

    public GetTeacherListBean getData() {
        return data;
    }

    public void setData(GetTeacherListBean data) {
        this.data = data;
    }
}
