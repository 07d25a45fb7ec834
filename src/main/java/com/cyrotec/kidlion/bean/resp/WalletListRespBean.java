/*
 * Extends BaseResponse with a WalletListBean data field, which in turn carries the list of
 * WalletListData items; data is null until set.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.WalletListBean;

public class WalletListRespBean extends BaseResponse {

    private WalletListBean data;

    public WalletListBean getData() {
        return data;
    }

    public void setData(WalletListBean data) {
        this.data = data;
    }
}
