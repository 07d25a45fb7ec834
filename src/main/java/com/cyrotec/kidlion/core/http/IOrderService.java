/*
 * Declares the order calls: listing orders, fetching one order's details, and creating an order.
 * Each is a POST with nonce, expire and sign query parameters and its own body type
 * (GetOrderListBody, GetOrderInfoBody or OrderCreateBody), and each returns an Observable of its
 * matching response bean.
 */
package com.cyrotec.kidlion.core.http;

import com.cyrotec.kidlion.bean.resp.CreateOrderRespBean;
import com.cyrotec.kidlion.bean.resp.GetOrderInfoRespBean;
import com.cyrotec.kidlion.bean.resp.GetOrderListRespBean;
import com.cyrotec.kidlion.core.order.boby.GetOrderInfoBody;
import com.cyrotec.kidlion.core.order.boby.GetOrderListBody;
import com.cyrotec.kidlion.core.order.boby.OrderCreateBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IOrderService {
    //订单列表
    @POST("/order/list/get")
    Observable<GetOrderListRespBean> getOrderList(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body GetOrderListBody o);

    //订单详情
    @POST("/order/info/get")
    Observable<GetOrderInfoRespBean> getOrderInfo(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body GetOrderInfoBody o);

    //订单创建
    @POST("/order/create")
    Observable<CreateOrderRespBean> orderCreate(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body OrderCreateBody o);

}
