package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the Shanyan SDK's InitListener.
 */
public interface InitListener {
    void getInitStatus(int code, String result);
}
