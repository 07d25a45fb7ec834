/*
 * Declares three Retrofit POST calls that fetch tokens: a refreshed account token, an RTC token
 * and an upload token. Each returns an RxJava Observable that sends its request only once it is
 * subscribed to. Each also sends nonce, expire and sign as query parameters alongside a body
 * object.
 */
package com.cyrotec.kidlion.core.http;

import com.cyrotec.kidlion.bean.resp.RefreshTokenRespBean;
import com.cyrotec.kidlion.bean.resp.RtcTokenRespBean;
import com.cyrotec.kidlion.bean.resp.UploadTokenRespBean;
import com.cyrotec.kidlion.core.token.boby.RefreshTokenBody;
import com.cyrotec.kidlion.core.token.boby.TokenGetBody;
import com.cyrotec.kidlion.core.upload.boby.UploadTokenBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ITokenService {

    /**
     * Each subscription makes a new request; nothing in this interface caches or reuses a token
     * between calls.
     */
    @POST("/account/token/info/refresh")
    Observable<RefreshTokenRespBean> getRefreshToken(@Query("nonce") int nonce,
                                            @Query("expire") int expire,
                                            @Query("sign") String sign,
                                            @Body RefreshTokenBody body);


    @POST("/curriculum/user/lesson/rtc/info/get")
    Observable<RtcTokenRespBean> getRtcToken(@Query("nonce") int nonce,
                                    @Query("expire") int expire,
                                    @Query("sign") String sign,
                                    @Body TokenGetBody body);

    /**
     * Callers use the method name getUploanToken exactly as spelled, so renaming it means updating
     * every call site.
     */
    @POST("/upload/file/token/info/get")
    Observable<UploadTokenRespBean> getUploanToken(@Query("nonce") int nonce,
                                          @Query("expire") int expire,
                                          @Query("sign") String sign,
                                          @Body UploadTokenBody body);
}
