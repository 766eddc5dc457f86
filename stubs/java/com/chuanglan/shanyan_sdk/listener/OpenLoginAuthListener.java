package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the Shanyan SDK's OpenLoginAuthListener.
 */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
