/*
 * Declares two Retrofit POST calls for wallet data, a list and a history. Each returns an RxJava
 * Observable and sends nonce, expire and sign as query parameters plus a request body.
 */
package com.cyrotec.kidlion.core.http;

import com.cyrotec.kidlion.bean.resp.GetWalletHistoryRespBean;
import com.cyrotec.kidlion.bean.resp.WalletListRespBean;
import com.cyrotec.kidlion.core.wallet.boby.WalletHistoryBody;
import com.cyrotec.kidlion.core.wallet.boby.WalletListBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IWalletService {
    /**
     * The body's fields go out in the request body, while the signing values stay in the query
     * string.
     */
    @POST("/wallet/list/get")
    Observable<WalletListRespBean> getWalletList(@Query("nonce") int nonce,
                                              @Query("expire") int expire,
                                              @Query("sign") String sign,
                                                    @Body WalletListBody body);

    /**
     * Leading-slash paths resolve from the host root, so any path on the Retrofit base URL is
     * ignored.
     */
    @POST("/wallet/history/get")
    Observable<GetWalletHistoryRespBean> getWalletHistory(@Query("nonce") int nonce,
                                        @Query("expire") int expire,
                                        @Query("sign") String sign,
                                                 @Body WalletHistoryBody body);
}
