/*
 * Despite its name, extends BaseResponse with one LessonInfoData data field, stored by reference
 * and null until setData runs.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.LessonInfoData;

public class LessonInfoBean extends BaseResponse {

    private LessonInfoData data;

    public LessonInfoData getData() {
        return data;
    }

    public void setData(LessonInfoData data) {
        this.data = data;
    }
}
