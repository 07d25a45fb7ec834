/*
 * Extends BaseResponse with one GetPersonInfoData data field, held by reference with no checks and
 * null until set.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetPersonInfoData;

public class GetPersonInfoRespBean extends BaseResponse {

    private GetPersonInfoData data;


    public GetPersonInfoData getData() {
        return data;
    }

    public void setData(GetPersonInfoData data) {
        this.data = data;
    }
}
