/*
 * Request body for getWalletHistory holding one wallet id fixed at construction.
 */
package com.cyrotec.kidlion.core.wallet.boby;

public class WalletHistoryBody {
    private long walletId;

    public WalletHistoryBody(long walletId) {
        this.walletId = walletId;
    }
}
