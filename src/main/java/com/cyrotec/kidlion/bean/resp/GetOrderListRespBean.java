/*
 * Wraps a GetOrderListBean as the data field of a BaseResponse, stored by reference and null until
 * setData is called.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetOrderListBean;

public class GetOrderListRespBean extends BaseResponse {

    private GetOrderListBean data;

    public GetOrderListBean getData() {
        return data;
    }

    public void setData(GetOrderListBean data) {
        this.data = data;
    }
}
