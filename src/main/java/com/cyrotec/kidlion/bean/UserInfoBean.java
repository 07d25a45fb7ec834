/*
 * Holds the user id, token, name, avatar, role and gender. WechatUserInfoBean extends it, so a
 * WeChat login result carries every field here too.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;

/**
 * The signed-in user, as returned by login and kept by UserManager.
 */
public class UserInfoBean implements Serializable {

    private long userId; //用户id
    /**
     * Kept as set; nothing here checks it for null or expiry.
     */
    private String token; //token
    private String userName; //用户名
    private String userPhotoUrl; //头像
    /**
     * userRole is an int while gender is a long; neither has its values defined in this class.
     */
    private int userRole; //用户角色
    private long gender; //性别

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public void setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public long getGender() {
        return gender;
    }

    public void setGender(long gender) {
        this.gender = gender;
    }
}
