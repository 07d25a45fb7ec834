/*
 * Declares one Retrofit POST call with no body that returns a GetShareRespBean as an RxJava
 * Observable, with nonce, expire and sign sent only as query parameters.
 */
package com.cyrotec.kidlion.core.http;

import com.cyrotec.kidlion.bean.resp.GetShareRespBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IShareService {
    @POST("/stu/introduction/info/get")
    Observable<GetShareRespBean> getShare(@Query("nonce") int nonce,
                                                    @Query("expire") int expire,
                                                    @Query("sign") String sign);
}
