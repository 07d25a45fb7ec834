package com.cyrotec.kidlion.bean;

/**
 * WeChat login result. When isExit is false, wechatUUid is used to bind a phone number.
 */
public class WechatUserInfoBean {

    private boolean isExit; //账号是否已存在
    private String wechatUUid; //微信uuid, 用于绑定手机号
    private long userId; //用户id
    private String token; //token
    private String userName; //用户名
    private String userPhotoUrl; //头像
    private int userRole; //用户角色
    private long gender; //性别
    private String phoneNum; //手机号

    public boolean isExit() {
        return isExit;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }

    public String getWechatUUid() {
        return wechatUUid;
    }

    public void setWechatUUid(String wechatUUid) {
        this.wechatUUid = wechatUUid;
    }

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

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
