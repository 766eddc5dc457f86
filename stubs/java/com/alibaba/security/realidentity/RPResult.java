package com.alibaba.security.realidentity;

/**
 * Stand-in for the verification SDK's result: passed, failed, or not verified.
 */
public enum RPResult {
    AUDIT_PASS(1), AUDIT_FAIL(2), AUDIT_NOT(-1);

    public final int code;

    RPResult(int code) {
        this.code = code;
    }
}
