/*
 * View model for the wallet list: its repository is built with this model's error and data
 * holders, so getWalletList results appear there.
 */
package com.cyrotec.kidlion.core.wallet;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.WalletListRespBean;
import com.cyrotec.kidlion.core.wallet.boby.WalletListBody;

public class WalletViewModule extends BaseViewModel<WalletListRespBean> {

    private final WalletRepository repository = new WalletRepository(getErrorData(), getData());

    public void getWalletList(WalletListBody requestBody) {
        repository.getWalletList(requestBody);
    }
}
