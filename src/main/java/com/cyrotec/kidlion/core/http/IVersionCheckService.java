/*
 * Declares one Retrofit POST call that sends a VersionCheckBody with nonce, expire and sign query
 * parameters and emits the VersionCheckRespBean through an RxJava Observable.
 */
package com.cyrotec.kidlion.core.http;

import com.cyrotec.kidlion.bean.resp.VersionCheckRespBean;
import com.cyrotec.kidlion.core.update.boby.VersionCheckBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IVersionCheckService {

    @POST("/stu/app/version/check")
    Observable<VersionCheckRespBean> versionCheck(@Query("nonce") int nonce,
                                            @Query("expire") int expire,
                                            @Query("sign") String sign,
                                              @Body VersionCheckBody body);
}
