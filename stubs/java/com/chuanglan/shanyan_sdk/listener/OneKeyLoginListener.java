package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the Shanyan SDK's OneKeyLoginListener.
 */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
