/*
 * Extends BaseResponse with a single AppCheckBean data field, stored and returned by reference and
 * null until setData runs.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.AppCheckBean;

public class AppCheckRespBean extends BaseResponse {

    private AppCheckBean data;

    public AppCheckBean getData() {
        return data;
    }

    public void setData(AppCheckBean data) {
        this.data = data;
    }
}
