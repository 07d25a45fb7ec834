/*
 * Wraps a GetUserInfoData as the data field of a BaseResponse, held by reference and null until
 * setData is called.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetUserInfoData;

public class GetUserInfoRespBean extends BaseResponse {

    private GetUserInfoData data;

    public GetUserInfoData getData() {
        return data;
    }

    public void setData(GetUserInfoData data) {
        this.data = data;
    }
}
