/*
 * Declares the product-list POST, which sends a ProductListBody holding a product id, together
 * with nonce, expire and sign query parameters.
 */
package com.cyrotec.kidlion.core.http;

import com.cyrotec.kidlion.bean.resp.GetProductListRespBean;
import com.cyrotec.kidlion.core.home.boby.ProductListBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IProductService {
    //产品列表
    @POST("/product/list/get")
    Observable<GetProductListRespBean> getProductList(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body ProductListBody o);

}
