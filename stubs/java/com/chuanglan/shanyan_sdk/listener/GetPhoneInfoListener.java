package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the Shanyan SDK's GetPhoneInfoListener.
 */
public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
