/*
 * Holds the status code and message that head each reply, with one check per known code. code
 * stays 0 until set, which matches none of the constants, so every check returns false for it.
 */
package com.obvarel.commonlib.b;

import java.io.Serializable;

/**
 * The envelope of every reply: one code and its message. The codes are the ones the backend sends.
 */
public class BaseResponse implements Serializable {
    public static final int CODE_OK = 200;
    public static final int CODE_EXPIRED_CODE = 4001;
    public static final int CODE_EXPIRED_TOKEN = 4002;
    public static final int CODE_NOT_STARTED = 4003;
    public static final int CODE_STU_SLOT_ALREADY_RESERVE = 4004;
    public static final int CODE_TEA_SLOT_ALREADY_RESERVE = 4005;

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Only 200 counts as success; any other code, known or not, makes this false.
     */
    public boolean isOk() {
        return code == CODE_OK;
    }

    public boolean isExpiredCode() {
        return code == CODE_EXPIRED_CODE;
    }

    public boolean isExpiredToken() {
        return code == CODE_EXPIRED_TOKEN;
    }

    public boolean isNotStarted() {
        return code == CODE_NOT_STARTED;
    }

    public boolean isStuSlotAlreadyReserve() {
        return code == CODE_STU_SLOT_ALREADY_RESERVE;
    }

    public boolean isTeaSlotAlreadyReserve() {
        return code == CODE_TEA_SLOT_ALREADY_RESERVE;
    }
}
