/*
 * Declares two Retrofit POST calls for teacher data, each returning an RxJava Observable. Both
 * send nonce, expire and sign as query parameters, plus a body object serialized by whichever
 * converter the Retrofit instance was built with.
 */
package com.cyrotec.kidlion.core.http;

import com.cyrotec.kidlion.bean.resp.GetTeacherDetailsRespBean;
import com.cyrotec.kidlion.bean.resp.GetTeacherListRespBean;
import com.cyrotec.kidlion.core.teacher.boby.TeacherBody;
import com.cyrotec.kidlion.core.teacher.boby.TeacherDetailsBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ITeacherService {
        /**
         * The leading slash makes Retrofit resolve this path from the host root, so any path
         * segment on the base URL is dropped.
         */
        @POST("/official/teacher/homepage/info/get")
        Observable<GetTeacherDetailsRespBean> getTeacherDetailsList(@Query("nonce") int nonce,
                                                         @Query("expire") int expire,
                                                         @Query("sign") String sign,
                                                                          @Body TeacherDetailsBody body);

        /**
         * Uses the same signing query parameters as the call above; only the path, body type and
         * response type differ.
         */
        @POST("/teacher/open/time/slot/list/student/get")
        Observable<GetTeacherListRespBean> getTeacherList(@Query("nonce") int nonce,
                                                             @Query("expire") int expire,
                                                             @Query("sign") String sign,
                                                                          @Body TeacherBody body);
}
