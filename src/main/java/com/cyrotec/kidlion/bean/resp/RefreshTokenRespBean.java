/*
 * Extends BaseResponse with one RefreshTokenBean data field, kept by reference with no checks and
 * null until set.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.RefreshTokenBean;

public class RefreshTokenRespBean extends BaseResponse {

    private RefreshTokenBean data;

    public RefreshTokenBean getData() {
        return data;
    }

    public void setData(RefreshTokenBean data) {
        this.data = data;
    }
}
