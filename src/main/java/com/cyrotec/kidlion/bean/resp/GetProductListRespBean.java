/*
 * Wraps a GetProductListBean as the data field of a BaseResponse; getData returns the stored
 * reference, or null if setData never ran.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetProductListBean;

public class GetProductListRespBean extends BaseResponse {

    private GetProductListBean data;

    public GetProductListBean getData() {
        return data;
    }

    public void setData(GetProductListBean data) {
        this.data = data;
    }
}
