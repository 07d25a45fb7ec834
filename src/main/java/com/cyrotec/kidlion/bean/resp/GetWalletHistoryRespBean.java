/*
 * Extends BaseResponse with a single GetWalletHistoryData field named data; the getter returns the
 * stored reference, null if never set.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetWalletHistoryData;

public class GetWalletHistoryRespBean extends BaseResponse {

    private GetWalletHistoryData data;

    public GetWalletHistoryData getData() {
        return data;
    }

    public void setData(GetWalletHistoryData data) {
        this.data = data;
    }
}
