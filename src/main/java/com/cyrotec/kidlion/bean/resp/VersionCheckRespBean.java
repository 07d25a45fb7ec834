/*
 * Wraps a VersionCheckBean as the data field of a BaseResponse, stored by reference and null until
 * setData is called.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.VersionCheckBean;

public class VersionCheckRespBean extends BaseResponse {

    private VersionCheckBean data;

    public VersionCheckBean getData() {
        return data;
    }

    public void setData(VersionCheckBean data) {
        this.data = data;
    }
}
