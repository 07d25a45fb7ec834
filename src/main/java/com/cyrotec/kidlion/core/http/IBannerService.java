/*
 * Declares the Retrofit POST calls for the home-page carousel, the small cards and the
 * excellent-teacher list. None of them sends a body; each takes only nonce, expire and sign as
 * query parameters. The repositories hash the same path string found in each @POST, so renaming a
 * path means changing it in both places.
 */
package com.cyrotec.kidlion.core.http;

import com.cyrotec.kidlion.bean.resp.GetBannerCardsListRespBean;
import com.cyrotec.kidlion.bean.resp.GetBannerListRespBean;
import com.cyrotec.kidlion.bean.resp.GetBannerTeacherListRespBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IBannerService {
    //首页轮播图
    @POST("/banner/stu/app/get")
    Observable<GetBannerListRespBean> getBannerList(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign);

    //获取首页小卡片
    @POST("/cards/stu/app/get")
    Observable<GetBannerCardsListRespBean> getCards(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign);

    //获取优秀教师列表
    @POST("/official/teacher/excellent/list/get")
    Observable<GetBannerTeacherListRespBean> getTeacherExcellentList(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign);
}
