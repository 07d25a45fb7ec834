/*
 * Bundles a user id, token and source, all set once in the constructor; the class declares no
 * getters or setters.
 */
package com.cyrotec.kidlion.bean;

public class ClientParamesData {
    public ClientParamesData(long uid, String token, int source) {
        this.uid = uid;
        this.token = token;
        this.source = source;
    }

    /**
     * uid : 用户ID
     * token : 用户TOKEN
     * source : 用户渠道
     */

    private long uid;
    private String token;
    private int source;

}
