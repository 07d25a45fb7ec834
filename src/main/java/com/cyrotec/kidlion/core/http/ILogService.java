/*
 * Declares the POST that reports a user log from a LogBody, carrying nonce, expire and sign query
 * values and answered with a BaseResponse.
 */
package com.cyrotec.kidlion.core.http;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.core.log.boby.LogBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ILogService {
    //上传日志
    @POST("/user/log/report")
    Observable<BaseResponse> userLogReport(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body LogBody o);

}
