/*
 * Adds a LessonListDataBean data field to BaseResponse; getData returns exactly what setData
 * stored, or null before any call.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.LessonListDataBean;

public class LessonListRespBean extends BaseResponse {

    private LessonListDataBean data;

    public LessonListDataBean getData() {
        return data;
    }

    public void setData(LessonListDataBean data) {
        this.data = data;
    }
}
