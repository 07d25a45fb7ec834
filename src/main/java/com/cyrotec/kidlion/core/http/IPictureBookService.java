/*
 * Declares the picture-book calls: the book list, a read-progress report, a book's detail, the
 * picture-book banners and the category list. All five are POSTs that carry nonce, expire and sign
 * as query parameters and return an Observable.
 */
package com.cyrotec.kidlion.core.http;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.resp.GetBookCategoryListRespBean;
import com.cyrotec.kidlion.bean.resp.GetPictureBookBannerRespBean;
import com.cyrotec.kidlion.bean.resp.GetPictureBookDetailsRespBean;
import com.cyrotec.kidlion.bean.resp.GetPictureBookListRespBean;
import com.cyrotec.kidlion.core.picturebook.boby.PictureBookBody;
import com.cyrotec.kidlion.core.picturebook.boby.PictureBookDetailBody;
import com.cyrotec.kidlion.core.picturebook.boby.PictureBookProgressBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Only the list, progress and detail calls send a body; the banner and category lookups send none.
 * getPictureBookProgress posts to the read-progress report path and returns a plain BaseResponse,
 * not a progress bean, so callers can only check success from it.
 */
public interface IPictureBookService {
    //获取绘本列表
    @POST("/picture/book/list/get")
    Observable<GetPictureBookListRespBean> getPictureBookList(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body PictureBookBody o);

    //绘本上传进度
    @POST("/picture/book/read/progress/report")
    Observable<BaseResponse> getPictureBookProgress(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body PictureBookProgressBody o);

    //获取绘本详情
    @POST("/picture/book/detail/get")
    Observable<GetPictureBookDetailsRespBean> getPictureBookDetail(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body PictureBookDetailBody o);

    //获取绘本的banner
    @POST("/picture/book/banner/list/get")
    Observable<GetPictureBookBannerRespBean> getPictureBookBanner(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign);

    //获取分类列表
    @POST("/picture/book/category/list/get")
    Observable<GetBookCategoryListRespBean> getCategoryList(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign);
}
