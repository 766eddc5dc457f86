package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Stand-in for the Shanyan one-key login SDK. One-key login asks the carrier through a SIM that
 * this machine has not, so every step answers a failure and the app falls back to its own login
 * screens. Only a test's own setTestAnswer(token) makes it succeed and hand that token over.
 * No authorization page is shown.
 */
public class OneKeyLoginManager {
    private static final String NO_SIM = "{\"message\":\"本机没有可用的移动网络SIM卡\"}";

    private static OneKeyLoginManager sInstance = new OneKeyLoginManager();
    private static String testToken;

    public static OneKeyLoginManager getInstance() {
        return sInstance;
    }

    /**
     * For tests: the token that the login hands the app, null for the default failure.
     */
    public static void setTestAnswer(String token) {
        testToken = token;
    }

    public void init(Context context, String appId, InitListener listener) {
        // Answers inside the call, before it returns; the SDK answers asynchronously.
        if (testToken == null) {
            listener.getInitStatus(1023, NO_SIM);
        } else {
            listener.getInitStatus(1022, "{\"message\":\"初始化成功\"}");
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (testToken == null) {
            listener.getPhoneInfoStatus(1023, NO_SIM);
        } else {
            listener.getPhoneInfoStatus(1022, "{\"message\":\"预取号成功\"}");
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener, OneKeyLoginListener oneKeyLoginListener) {
        if (testToken == null) {
            openLoginAuthListener.getOpenLoginAuthStatus(1023, NO_SIM);
        } else {
            openLoginAuthListener.getOpenLoginAuthStatus(1000, "{\"message\":\"授权页拉起成功\"}");
            oneKeyLoginListener.getOneKeyLoginStatus(1000, "{\"token\":\"" + testToken + "\"}");
        }
    }

    public void finishAuthActivity() {
    }

    public void setLoadingVisibility(boolean visibility) {
    }
}
