/*
 * Adds a list of WalletListData items to BaseResponse; items is null until setItems stores the
 * given list reference.
 */
package com.cyrotec.kidlion.bean;

import com.obvarel.commonlib.b.BaseResponse;

import java.util.List;

public class WalletListBean extends BaseResponse {

    private List<WalletListData> items;

    public List<WalletListData> getItems() {
        return items;
    }

    public void setItems(List<WalletListData> items) {
        this.items = items;
    }
}
