/*
 * Request body for getWalletList carrying kid and stuId, both fixed at construction.
 */
package com.cyrotec.kidlion.core.wallet.boby;

public class WalletListBody {
    private long kid;
    private long stuId;

    public WalletListBody(long kid, long stuId) {
        this.kid = kid;
        this.stuId = stuId;
    }
}
