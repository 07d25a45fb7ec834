/*
 * Declares one Retrofit POST to the review-check endpoint, sending nonce, expire and sign as query
 * parameters and returning an Observable of AppCheckRespBean.
 */
package com.cyrotec.kidlion.core.http;

import com.cyrotec.kidlion.bean.resp.AppCheckRespBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IAppCheckService {
    //审核
    @POST("/stu/app/review/check/get")
    Observable<AppCheckRespBean> getAppCheck(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign);
}
