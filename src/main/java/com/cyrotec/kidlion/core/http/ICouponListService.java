/*
 * Declares the coupon-list POST, which sends nonce, expire and sign as query parameters and a
 * CouponBody of status and product id as the request body.
 */
package com.cyrotec.kidlion.core.http;

import com.cyrotec.kidlion.bean.resp.CouponListRespBean;
import com.cyrotec.kidlion.core.coupon.boby.CouponBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ICouponListService {
    //获取优惠券列表
    @POST("/coupon/list/get")
    Observable<CouponListRespBean> getCouponList(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body CouponBody o);

}
