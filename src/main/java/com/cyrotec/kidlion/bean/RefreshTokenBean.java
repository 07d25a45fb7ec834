/*
 * Carries only the new token string of a token refresh reply.
 */
package com.cyrotec.kidlion.bean;

public class RefreshTokenBean {

    private String token; //新的token

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
