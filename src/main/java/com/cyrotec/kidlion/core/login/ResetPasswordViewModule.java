/*
 * resetPassword passes the body straight to a ResetPasswordRepository that writes into this view
 * module's getData() and getErrorData() LiveData.
 */
package com.cyrotec.kidlion.core.login;

import com.obvarel.commonlib.a.BaseViewModel;
import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.core.login.body.ResetPasswordBody;

public class ResetPasswordViewModule extends BaseViewModel<BaseResponse> {

    private final ResetPasswordRepository repository = new ResetPasswordRepository(getErrorData(), getData());

    public void resetPassword(ResetPasswordBody body) {

        repository.resetPassword(body);

    }
}
