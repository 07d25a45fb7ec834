/*
 * Extends BaseResponse with a RtcTokenBean data field, held by reference and null until setData
 * assigns it.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.RtcTokenBean;

public class RtcTokenRespBean extends BaseResponse {

    private RtcTokenBean data;

    public RtcTokenBean getData() {
        return data;
    }

    public void setData(RtcTokenBean data) {
        this.data = data;
    }
}
