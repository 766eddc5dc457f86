package com.alibaba.security.realidentity;

/**
 * Stand-in for the verification SDK's listener: the answer of RPVerify.start().
 */
public interface RPEventListener {
    void onFinish(RPResult result, String code, String msg);
}
