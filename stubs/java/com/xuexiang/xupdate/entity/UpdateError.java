package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's UpdateError: why an update check failed.
 */
public class UpdateError extends Exception {
    public static final int CHECK_NET_REQUEST = 2000;
    public static final int CHECK_PARSE = 2001;

    private int code;

    public UpdateError(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
