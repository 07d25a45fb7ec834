/*
 * getLoginCode hands the body to VerCodeRepository.getVerificationCode. Its results land in this
 * view module's LiveData, which is passed to that repository when the field is initialized.
 */
package com.cyrotec.kidlion.core.login;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.LoginCodeRespBean;
import com.cyrotec.kidlion.core.login.body.LoginCodeBody;

public class LoginCodeViewModule extends BaseViewModel<LoginCodeRespBean> {

    private final VerCodeRepository verCodeRepository = new VerCodeRepository(getErrorData(), getData());

    public void getLoginCode(LoginCodeBody body) {

        verCodeRepository.getVerificationCode(body);

    }
}
