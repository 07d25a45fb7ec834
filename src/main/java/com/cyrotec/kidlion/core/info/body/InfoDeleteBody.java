/*
 * Holds only a user id, set through the constructor alone.
 */
package com.cyrotec.kidlion.core.info.body;

public class InfoDeleteBody {

    private long userId;

    public InfoDeleteBody(long userId) {
        this.userId = userId;
    }
}
