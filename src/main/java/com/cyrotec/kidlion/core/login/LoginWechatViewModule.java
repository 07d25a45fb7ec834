/*
 * wechatLogin forwards the body to a LoginWechatRepository created with this view module's
 * LiveData, so its observers receive the WechatLoginRespBean or the error text.
 */
package com.cyrotec.kidlion.core.login;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.WechatLoginRespBean;
import com.cyrotec.kidlion.core.login.body.LoginWechatBody;

public class LoginWechatViewModule extends BaseViewModel<WechatLoginRespBean> {

    private final LoginWechatRepository verCodeRepository = new LoginWechatRepository(getErrorData(), getData());

    public void wechatLogin(LoginWechatBody body) {

        verCodeRepository.wechatLogin(body);

    }
}
