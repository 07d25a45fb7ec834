/*
 * Response envelope for the teacher list: BaseResponse carries the status and message, and data
 * holds the TeacherListBean payload.
 */
package com.cyrotec.kidlion.bean.resp;

import com.cyrotec.kidlion.bean.TeacherListBean;
import com.obvarel.commonlib.b.BaseResponse;

public class TeacherListRespBean extends BaseResponse {

    private TeacherListBean data;

    public TeacherListBean getData() {
        return data;
    }

    public void setData(TeacherListBean data) {
        this.data = data;
    }
}
