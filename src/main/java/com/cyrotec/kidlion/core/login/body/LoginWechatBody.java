/*
 * Request body of wechatCode and a userRole stored as long, not int as in the other bodies.
 */
package com.cyrotec.kidlion.core.login.body;

public class LoginWechatBody {
    private String wechatCode;
    private long userRole;

    public LoginWechatBody(String wechatCode, long userRole) {
        this.wechatCode = wechatCode;
        this.userRole = userRole;
    }
}
