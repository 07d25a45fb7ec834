package com.cyrotec.kidlion.core.login.body;

/**
 * Request body for a password login, holding the phone number, area number, user role and
 * password. The constructor sets all four fields, and each has a getter and a setter, so a caller
 * may change any one of them after construction.
 */
public class PasswordLoginBody {
    private String phoneNum;
    private String areaNum;
    private int userRole;
    private String password;

    /**
     * Fields are stored exactly as passed, with no checks on empty or null values.
     */
    public PasswordLoginBody(String phoneNum, String areaNum, int userRole, String password) {
        this.phoneNum = phoneNum;
        this.areaNum = areaNum;
        this.userRole = userRole;
        this.password = password;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getAreaNum() {
        return areaNum;
    }

    public void setAreaNum(String areaNum) {
        this.areaNum = areaNum;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
