/*
 * Request body holding area number, verification code, phone number, role and an optional
 * wechatUUid, with getters and setters for all but wechatUUid.
 */
package com.cyrotec.kidlion.core.login.body;

public class LoginCodeBody {
    private String areaNum;
    private String veryCode;
    private String phoneNum;
    private int userRole;
    private String wechatUUid;

    /**
     * Leaves wechatUUid null, and only the five-argument constructor sets it; the argument order
     * is areaNum, veryCode, phoneNum, userRole, and because three of these are Strings a swap
     * still compiles.
     */
    public LoginCodeBody(String areaNum, String veryCode, String phoneNum, int userRole) {
        this.areaNum = areaNum;
        this.veryCode = veryCode;
        this.phoneNum = phoneNum;
        this.userRole = userRole;
    }

    /**
     * 用于微信登录
     */
    public LoginCodeBody(String areaNum, String veryCode, String phoneNum, int userRole, String wechatUUid) {
        this.areaNum = areaNum;
        this.veryCode = veryCode;
        this.phoneNum = phoneNum;
        this.userRole = userRole;
        this.wechatUUid = wechatUUid;
    }

    public String getAreaNum() {
        return areaNum;
    }

    public void setAreaNum(String areaNum) {
        this.areaNum = areaNum;
    }

    public String getVeryCode() {
        return veryCode;
    }

    public void setVeryCode(String veryCode) {
        this.veryCode = veryCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
