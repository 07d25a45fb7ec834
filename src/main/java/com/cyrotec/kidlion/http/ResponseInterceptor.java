/*
 * Inspects each parsed response and returns it unchanged, reacting to two server expiry states: an
 * expired login code logs the user out, and an expired token is announced as an event.
 */
package com.cyrotec.kidlion.http;

import com.obvarel.commonlib.b.BaseResponse;
import com.obvarel.commonlib.e.ResponseInterceptor2;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.ui.activity.login.LoginSelectionActivity;

import org.greenrobot.eventbus.EventBus;

public class ResponseInterceptor implements ResponseInterceptor2 {

    @Override
    public Object intercept(Object data) {
        if (data instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) data;
            if (baseResponse.isExpiredCode()) {
                //登录令牌过期
                UserManager.getInstance().saveUserInfo(null);
                // The saved user is cleared before the login screen opens, and the existing
                // activities are finished after it.
                LoginSelectionActivity.launcher(MainApplication.getInstance());
                ActivityUtils.finishAllActivities();
            } else if(baseResponse.isExpiredToken()){
                //发送令牌过期事件
                EventBus.getDefault().post(new AnyEvent<>(AnyEventType.TOKEN_EXPIRED, null));
            }
        }
        // Objects that are not a BaseResponse pass through untouched.
        return data;
    }

}
