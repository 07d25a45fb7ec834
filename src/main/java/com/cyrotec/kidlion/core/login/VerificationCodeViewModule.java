/*
 * Exposes the two code requests to the UI by wrapping area number, phone number and role into a
 * CodeGetBody for a repository built from this ViewModel's getErrorData() and getData().
 */
package com.cyrotec.kidlion.core.login;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.VerificationCodeRespBean;
import com.cyrotec.kidlion.core.login.body.CodeGetBody;

public class VerificationCodeViewModule extends BaseViewModel<VerificationCodeRespBean> {

    /**
     * Field initializers run after BaseViewModel's constructor, so both getters are called on a
     * constructed base.
     */
    private final VerificationCodeRepository repository = new VerificationCodeRepository(getErrorData(), getData());

    public VerificationCodeViewModule() {
    }

    public void getVerificationCode(String areaNum, String phoneNum, int userRole) {
        repository.getVerificationCode(new CodeGetBody(areaNum, phoneNum, userRole));
    }

    public void getResetVerificationCode(String areaNum, String phoneNum, int userRole) {
        repository.getResetVerificationCode(new CodeGetBody(areaNum, phoneNum, userRole));
    }

}
