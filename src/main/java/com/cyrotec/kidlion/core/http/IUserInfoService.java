/*
 * Declares the Retrofit POST calls used by the info repositories: two reads with no body, and
 * three writes that send a body and get back a plain BaseResponse. Every call carries nonce,
 * expire and sign as query parameters. Each repository computes sign as an MD5 over nonce, expire
 * and the same path string written in the matching annotation here, so a path change must be
 * copied into that repository's sign string.
 */
package com.cyrotec.kidlion.core.http;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.resp.GetPersonInfoRespBean;
import com.cyrotec.kidlion.bean.resp.GetUserInfoRespBean;
import com.cyrotec.kidlion.core.info.body.AddPushBody;
import com.cyrotec.kidlion.core.info.body.InfoDeleteBody;
import com.cyrotec.kidlion.core.info.body.UpdateInfoBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IUserInfoService {
    /**
     * Called by UserInfoRepository; with no body, the query parameters are the whole request
     * input.
     */
    @POST("/curriculum/user/center/info/get")
    Observable<GetUserInfoRespBean> getInfo(@Query("nonce") int nonce,
                                                     @Query("expire") int expire,
                                                     @Query("sign") String sign);

    /**
     * Called by PersonInfoRepository and also sent without a body.
     */
    @POST("/curriculum/user/person/info/get")
    Observable<GetPersonInfoRespBean> getPersonInfo(@Query("nonce") int nonce,
                                                     @Query("expire") int expire,
                                                     @Query("sign") String sign);
    /**
     * Called by UpdateInfoRepository; the reply is only a BaseResponse, so success is read from
     * its status rather than from returned data.
     */
    @POST("/account/user/account/info/update")
    Observable<BaseResponse> updateInfo(@Query("nonce") int nonce,
                               @Query("expire") int expire,
                               @Query("sign") String sign,
                                  @Body UpdateInfoBody body);

    /**
     * Called by AddPushRepository with an AddPushBody.
     */
    @POST("/user/push/bind/info/add")
    Observable<BaseResponse> getAddPush(@Query("nonce") int nonce,
                               @Query("expire") int expire,
                               @Query("sign") String sign,
                                  @Body AddPushBody body);

    /**
     * Called by InfoDeleteRepository with an InfoDeleteBody.
     */
    @POST("/account/user/account/info/delete")
    Observable<BaseResponse> infoDelete(@Query("nonce") int nonce,
                               @Query("expire") int expire,
                               @Query("sign") String sign,
                               @Body InfoDeleteBody body);
}
