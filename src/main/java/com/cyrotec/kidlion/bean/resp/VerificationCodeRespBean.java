/*
 * Extends BaseResponse with one VerificationCodeBean data field; getData returns whatever setData
 * last stored, or null if it never ran.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.VerificationCodeBean;

public class VerificationCodeRespBean extends BaseResponse {

    private VerificationCodeBean data;

    public VerificationCodeBean getData() {
        return data;
    }

    public void setData(VerificationCodeBean data) {
        this.data = data;
    }
}
