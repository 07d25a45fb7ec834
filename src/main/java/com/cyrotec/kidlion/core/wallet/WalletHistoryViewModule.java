/*
 * View model exposing the history LiveData from BaseViewModel; it forwards each getWalletHistory
 * request to a repository that writes into those same holders.
 */
package com.cyrotec.kidlion.core.wallet;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetWalletHistoryRespBean;
import com.cyrotec.kidlion.core.wallet.boby.WalletHistoryBody;

public class WalletHistoryViewModule extends BaseViewModel<GetWalletHistoryRespBean> {

    private final WalletHistoryRepository repository = new WalletHistoryRepository(getErrorData(), getData());

    public void getWalletHistory(WalletHistoryBody requestBody) {
        repository.getWalletHistory(requestBody);
    }
}
