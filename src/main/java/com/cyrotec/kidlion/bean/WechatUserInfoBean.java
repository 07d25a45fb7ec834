package com.cyrotec.kidlion.bean;

/**
 * WeChat login result. When isExit is false, wechatUUid is used to bind a phone number.
 */
public class WechatUserInfoBean extends UserInfoBean {

    private boolean isExit; //账号是否已存在
    private String wechatUUid; //微信uuid, 用于绑定手机号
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

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
