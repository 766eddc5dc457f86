/*
 * Returns the fixed base URL of the app's H5 pages.
 */
package com.zy.zqn.network;

/**
 * 类说明： 配置类
 */

public class ConfigurationInformation {
    public static String getBaseH5Url(){
        return "https://h5.app-host.example/#/";
    }
}
