/*
 * Forwards userInfo() to a UserInfoRepository that shares this ViewModel's LiveData, so the
 * fetched info or an error message arrives later on getData() or getErrorData().
 */
package com.cyrotec.kidlion.core.info;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetUserInfoRespBean;

public class UserInfoViewModule extends BaseViewModel<GetUserInfoRespBean> {
    private final UserInfoRepository userInfoRepository;

    public UserInfoViewModule() {
        this.userInfoRepository = new UserInfoRepository(this.getErrorData(), this.getData());
    }

    public void userInfo(){
        userInfoRepository.userInfo();
    }
}
