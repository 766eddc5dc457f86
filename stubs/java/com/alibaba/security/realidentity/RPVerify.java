package com.alibaba.security.realidentity;

import android.content.Context;

/**
 * Stand-in for Alibaba's real-person verification SDK. Face verification can't be done on this
 * machine, so start() answers AUDIT_NOT; only a test's own setTestResult() sets another answer.
 */
public class RPVerify {
    private static RPResult testResult;

    public static void init(Context context) {
    }

    /**
     * For tests: the answer start() gives, null for the default AUDIT_NOT.
     */
    public static void setTestResult(RPResult result) {
        testResult = result;
    }

    public static void start(Context context, String verifyToken, RPEventListener listener) {
        // Answers inside start(), before it returns; the SDK answers only after its face page
        // closes.
        if (testResult == null) {
            listener.onFinish(RPResult.AUDIT_NOT, String.valueOf(RPResult.AUDIT_NOT.code), "本机不支持人脸认证");
        } else {
            listener.onFinish(testResult, String.valueOf(testResult.code), "");
        }
    }
}
