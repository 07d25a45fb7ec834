/*
 * Extends BaseResponse with a GetTShareListBean field named data, stored by reference and null
 * until setData assigns it.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetTShareListBean;

public class GetShareRespBean extends BaseResponse {

    private GetTShareListBean data;

    public GetTShareListBean getData() {
        return data;
    }

    public void setData(GetTShareListBean data) {
        this.data = data;
    }
}
