/*
 * Holds a user id and a rid, both set only through the constructor.
 */
package com.cyrotec.kidlion.core.info.body;

public class AddPushBody {

    private long userId;
    private String rid;

    public AddPushBody(long userId, String rid) {
        this.userId = userId;
        this.rid = rid;
    }
}
