/*
 * The registration id is a local random UUID, not one the JPush server issues, and stopPush only
 * stores a flag.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the JPush SDK: no push service here; it keeps a registration id made once and
 * whether push is stopped.
 */
public class JPushInterface {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        if (!prefs(context).contains("registrationId")) {
            prefs(context).edit().putString("registrationId", UUID.randomUUID().toString().replace("-", "")).commit();
        }
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registrationId", "");
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).commit();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).commit();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }
}
