/*
 * The request fields for a token refresh: phone number, area code, user role and user id. All are
 * set once through the constructor.
 */
package com.cyrotec.kidlion.core.token.boby;

public class RefreshTokenBody {

    /** 电话号 */
    private String phoneNum;
    /** 区号 */
    private String areaNum;
    /** 用户身份 */
    private long userRole;
    /** 用户id */
    private long userId;

    public RefreshTokenBody(String phoneNum, String areaNum, long userRole, long userId) {
        this.phoneNum = phoneNum;
        this.areaNum = areaNum;
        this.userRole = userRole;
        this.userId = userId;
    }
}
