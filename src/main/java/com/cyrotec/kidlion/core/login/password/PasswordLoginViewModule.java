/*
 * Forwards a PasswordLoginBody that the caller has built to a repository constructed from this
 * ViewModel's getErrorData() and getData().
 */
package com.cyrotec.kidlion.core.login.password;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.LoginCodeRespBean;
import com.cyrotec.kidlion.core.login.body.PasswordLoginBody;

public class PasswordLoginViewModule extends BaseViewModel<LoginCodeRespBean> {

    private final PasswordLoginRepository repository = new PasswordLoginRepository(getErrorData(), getData());

    public PasswordLoginViewModule() {
    }

    public void passwordLogin(PasswordLoginBody passwordLoginBody) {
        repository.passwordLogin(passwordLoginBody);
    }

}
