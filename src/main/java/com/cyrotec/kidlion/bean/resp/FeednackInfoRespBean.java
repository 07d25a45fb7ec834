/*
 * Extends BaseResponse with one FeedbackInfoData field named data, held by reference and left null
 * until setData is called.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.FeedbackInfoData;

public class FeednackInfoRespBean extends BaseResponse {

    private FeedbackInfoData data;

    public FeedbackInfoData getData() {
        return data;
    }

    public void setData(FeedbackInfoData data) {
        this.data = data;
    }
}
