/*
 * Wraps a single verification code string; getVeryCode returns null until it is set.
 */
package com.cyrotec.kidlion.bean;

public class VerificationCodeBean {

    private String veryCode;

    public String getVeryCode() {
        return veryCode;
    }

    public void setVeryCode(String veryCode) {
        this.veryCode = veryCode;
    }
}
