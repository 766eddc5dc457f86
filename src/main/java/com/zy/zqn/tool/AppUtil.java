/*
 * Supplies device and app version strings. The Build values fall back to an empty string when
 * null, and the app version comes from ServiceUtils using the application context.
 */
package com.zy.zqn.tool;

import android.os.Build;

import com.zy.zqn.application.MZApplication;

/**
 * 请求头里的设备信息，不返回null
 */
public class AppUtil {

    public static String getDeviceModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static String getSystemVersionName() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    public static String getAppVersionName() {
        return ServiceUtils.getAppVersionName(MZApplication.getContext());
    }
}
