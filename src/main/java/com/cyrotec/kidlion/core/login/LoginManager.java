/*
 * Shared login coordinator. handlerLogin and wechatLogin pass the returned token and user id to
 * HttpHeader and save the user and phone number through UserManager. loginFail relays a message to
 * ILoginListener instances through the ListenerRegistry base class. Repositories reach it through
 * getInstance() from their main-thread RxJava callbacks.
 */
package com.cyrotec.kidlion.core.login;

import android.content.Context;

import com.obvarel.commonlib.core.base.ListenerRegistry;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.bean.WechatUserInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.http.HttpHeader;

public class LoginManager extends ListenerRegistry<LoginManager.ILoginListener> {

    private static LoginManager instance;

    /**
     * Created lazily on first use; the second null check inside the lock stops two threads that
     * both passed the first check from each creating an instance.
     */
    public static LoginManager getInstance(){
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance =  new LoginManager();
                }
            }
        }
        return instance;
    }

    public void login(Context context) {

    }

    public void loginFail(String msg) {
        // Each listener handed over by postNotifyMessage gets onLoginFail with the same msg.
        postNotifyMessage(iLoginListener -> iLoginListener.onLoginFail(msg));
    }

    public void handlerLogin(UserInfoBean userInfo, String phoneNum) {
        // 添加令牌
        HttpHeader.updateToken(userInfo.getToken());
        HttpHeader.updateUserId(userInfo.getUserId());
        // 保存用户信息
        UserManager.getInstance().saveUserInfo(userInfo);
        // 保存用户电话号码
        UserManager.getInstance().savePhoneNum(phoneNum);
    }

    public void wechatLogin(WechatUserInfoBean data) {
        HttpHeader.updateToken(data.getToken());
        HttpHeader.updateUserId(data.getUserId());

        // A fresh UserInfoBean receives six fields from data, so saveUserInfo gets the same type
        // on both login paths; fields not copied stay as a new instance has them.
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setToken(data.getToken());
        userInfoBean.setUserId(data.getUserId());
        userInfoBean.setUserName(data.getUserName());
        userInfoBean.setUserPhotoUrl(data.getUserPhotoUrl());
        userInfoBean.setUserRole(data.getUserRole());
        userInfoBean.setGender(data.getGender());

        // 保存用户信息
        UserManager.getInstance().saveUserInfo(userInfoBean);
        // 保存用户电话号码
        UserManager.getInstance().savePhoneNum(data.getPhoneNum());

    }

    /**
     * Listener methods have empty bodies rather than being abstract, so a subclass overrides only
     * the events it cares about.
     */
    public abstract static class ILoginListener {
        /**
         *  预登录结果通知
         */
        public void onPreLoginComplete() {

        }

        /**
         * 登录成功
         */
        public void onLoginSuccess() {

        }

        public void onLoginFail(String msg) {

        }


        /**
         * 登出
         */
        public void onLogout() {

        }

    }

}
