/*
 * Declares a POST that updates a lesson's time information from a TimeBody, with nonce, expire and
 * sign as query values, and answers with a plain BaseResponse.
 */
package com.cyrotec.kidlion.core.http;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.core.lesson.boby.TimeBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ILessonService {
    //更新课程时间信息
    @POST("/curriculum/user/lesson/time/info/update")
    Observable<BaseResponse> timeInfoUpdate(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body TimeBody o);

}
