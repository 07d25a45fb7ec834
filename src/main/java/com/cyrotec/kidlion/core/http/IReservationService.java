/*
 * Declares the lesson-booking calls: reserving and cancelling a lesson, listing a user's lessons
 * and finished lessons, getting after-class feedback, getting pushed lesson info, and listing
 * official teachers. Every call is a POST that carries nonce, expire and sign as query parameters,
 * and all but one send a body of their own type.
 */
package com.cyrotec.kidlion.core.http;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.resp.FeednackInfoRespBean;
import com.cyrotec.kidlion.bean.resp.LessonInfoBean;
import com.cyrotec.kidlion.bean.resp.LessonListRespBean;
import com.cyrotec.kidlion.bean.resp.ReservationRespBean;
import com.cyrotec.kidlion.bean.resp.TeacherListRespBean;
import com.cyrotec.kidlion.core.reservation.boby.CancelCurriculumBody;
import com.cyrotec.kidlion.core.reservation.boby.FeedbackInfoBody;
import com.cyrotec.kidlion.core.reservation.boby.LessonBody;
import com.cyrotec.kidlion.core.reservation.boby.LessonInfoBody;
import com.cyrotec.kidlion.core.reservation.boby.RepositoryBody;
import com.cyrotec.kidlion.core.reservation.boby.TeacherListBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getTeacherList is overloaded on the same path: one form sends no body, and the other sends a
 * TeacherListBody of conditions. getLessonList and getLessonFinishList share LessonBody and
 * LessonListRespBean and differ only by path. cancelLessonInfo reads from the push lesson info
 * path and returns a LessonInfoBean, while reserve takes a RepositoryBody and returns a
 * ReservationRespBean.
 */
public interface IReservationService {
    //创建预约
    @POST("/curriculum/user/lesson/reserve")
    Observable<ReservationRespBean> reserve(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body RepositoryBody o);

    //取消课程
    @POST("/curriculum/user/lesson/cancel")
    Observable<BaseResponse> cancelCurriculum(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body CancelCurriculumBody o);

    //获取用户课程列表
    @POST("/curriculum/user/lesson/list/get")
    Observable<LessonListRespBean> getLessonList(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body LessonBody o);

    //用户课程完成列表
    @POST("/curriculum/user/lesson/finish/list/get")
    Observable<LessonListRespBean> getLessonFinishList(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body LessonBody o);

    //获取点评
    @POST("/teacher/after/class/feedback/get")
    Observable<FeednackInfoRespBean> getFeedbackInfo(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body FeedbackInfoBody o);

    //获取课程信息
    @POST("/user/push/lesson/info/get")
    Observable<LessonInfoBean> cancelLessonInfo(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body LessonInfoBody o);

    //获取老师列表
    @POST("/official/teacher/list/get")
    Observable<TeacherListRespBean> getTeacherList(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign);

    //按条件获取老师列表
    @POST("/official/teacher/list/get")
    Observable<TeacherListRespBean> getTeacherList(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body TeacherListBody o);
}
