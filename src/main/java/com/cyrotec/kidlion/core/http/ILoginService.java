/*
 * Declares the account calls: login by verification code, by WeChat code and by password, a
 * password reset, and fetching a code either for login or for a reset. Each POST takes nonce,
 * expire and sign as query parameters plus a request body of its own type, and returns an RxJava
 * Observable of the reply.
 */
package com.cyrotec.kidlion.core.http;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.resp.LoginCodeRespBean;
import com.cyrotec.kidlion.bean.resp.VerificationCodeRespBean;
import com.cyrotec.kidlion.bean.resp.WechatLoginRespBean;
import com.cyrotec.kidlion.core.login.body.CodeGetBody;
import com.cyrotec.kidlion.core.login.body.LoginCodeBody;
import com.cyrotec.kidlion.core.login.body.LoginWechatBody;
import com.cyrotec.kidlion.core.login.body.PasswordLoginBody;
import com.cyrotec.kidlion.core.login.body.ResetPasswordBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Code login and password login both return LoginCodeRespBean. The two code-fetch calls share
 * CodeGetBody and VerificationCodeRespBean and differ only by path, so picking the wrong method
 * sends the code for the other purpose. resetPassword returns only a BaseResponse.
 */
public interface ILoginService {
    //验证码登录
    @POST("/account/login/with/very/code")
    Observable<LoginCodeRespBean> loginCode(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body LoginCodeBody o);

    //微信登录
    @POST("/account/login/with/wechat/code")
    Observable<WechatLoginRespBean> wechatLogin(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body LoginWechatBody o);

    //密码登录
    @POST("/account/login/with/password")
    Observable<LoginCodeRespBean> passwordLogin(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body PasswordLoginBody o);

    //重置密码
    @POST("/account/reset/password/with/very/code")
    Observable<BaseResponse> resetPassword(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body ResetPasswordBody o);

    //获取登录验证码
    @POST("/account/login/very/code/get")
    Observable<VerificationCodeRespBean> sendCode(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body CodeGetBody o);

    //获取重置密码时的验证码
    @POST("/account/reset/password/very/code/get")
    Observable<VerificationCodeRespBean> resetCode(@Query("nonce") int nonce, @Query("expire") int expire, @Query("sign") String sign, @Body CodeGetBody o);
}
