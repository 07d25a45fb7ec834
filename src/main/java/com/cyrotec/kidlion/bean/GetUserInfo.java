/*
 * Holds the account's name, avatar, gender code, phone number and birthday; Serializable, so the
 * whole object fits into an Intent as one extra.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;

/**
 * Basic account info. Serializable: passed to PersonalMsgActivity in an Intent.
 */
public class GetUserInfo implements Serializable {

    private String userName; //用户名
    private String userPhotoUrl; //头像
    /**
     * Only 100 has a meaning here; any other value is kept as-is, and an unset gender reads 0.
     */
    private long gender; //性别, 100 男
    private String phoneNum; //手机号
    /**
     * Stored as a raw long; nothing here converts it to a date.
     */
    private long birthDay; //生日时间戳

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

    public long getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(long birthDay) {
        this.birthDay = birthDay;
    }
}
