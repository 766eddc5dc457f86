/*
 * Static helpers that keep a user name and a logged-in flag in the app's default shared
 * preferences, reached through the application context. The setters save with commit, which writes
 * synchronously before returning.
 */
package com.zy.zqn.share;

import android.preference.PreferenceManager;

import com.zy.zqn.application.MZApplication;

public class AppDataSharedPreferences {
    private static final String USER = "user";
    private static final String LOGIN = "login";

    public static void setUser(String userName) {
        PreferenceManager.getDefaultSharedPreferences(MZApplication.getContext()).edit().putString(USER, userName).commit();
    }

    public static String getUser() {
        // Yields an empty string until a name has been stored, just as getLogin yields false until
        // a flag has been stored.
        return PreferenceManager.getDefaultSharedPreferences(MZApplication.getContext()).getString(USER, "");
    }

    public static void setLogin(boolean isLogin) {
        PreferenceManager.getDefaultSharedPreferences(MZApplication.getContext()).edit().putBoolean(LOGIN, isLogin).commit();

    }

    public static boolean getLogin() {
        return PreferenceManager.getDefaultSharedPreferences(MZApplication.getContext()).getBoolean(LOGIN, false);
    }

}
