/*
 * Response envelope for code login: BaseResponse carries the status and message, and data holds
 * the signed-in UserInfoBean.
 */
package com.cyrotec.kidlion.bean.resp;

import com.cyrotec.kidlion.bean.UserInfoBean;
import com.obvarel.commonlib.b.BaseResponse;

public class LoginCodeRespBean extends BaseResponse {

    private UserInfoBean data;

    public UserInfoBean getData() {
        return data;
    }

    public void setData(UserInfoBean data) {
        this.data = data;
    }
}
