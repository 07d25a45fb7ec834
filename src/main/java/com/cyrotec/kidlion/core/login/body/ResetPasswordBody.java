/*
 * Password-reset request body, set only by its constructor.
 */
package com.cyrotec.kidlion.core.login.body;

public class ResetPasswordBody {
    private String phoneNum;
    private String areaNum;
    private int userRole;
    private String newPassword;
    private String veryCode;

    /**
     * Takes phoneNum before areaNum, the reverse of CodeGetBody, and both are Strings, so a swap
     * still compiles.
     */
    public ResetPasswordBody(String phoneNum, String areaNum, int userRole, String newPassword, String veryCode) {
        this.phoneNum = phoneNum;
        this.areaNum = areaNum;
        this.userRole = userRole;
        this.newPassword = newPassword;
        this.veryCode = veryCode;
    }
}
