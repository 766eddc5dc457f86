/*
 * Stateless device helpers covering the app version, screen width, phone calls, digit checks and
 * whether an Activity is still alive; none of them share state.
 */
package com.zy.zqn.tool;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

public class ServiceUtils {

    // 当前版本名
    public static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Returns "" instead of null when the name is unset or the package lookup fails, so
            // callers can concatenate without null checks.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // 屏幕宽度（dp）
    public static ScreenProperty getAndroiodScreenProperty(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Divides pixels by density and truncates: 1080 px at density 2.75 gives 392 dp.
        return new ScreenProperty((int) (dm.widthPixels / dm.density));
    }

    // 有拨号权限直接拨打，没有则打开拨号界面
    public static void callPhone(Context context, String phone) {
        // Checked at each call, so a permission granted later switches to direct calling on the
        // next call.
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        // ACTION_CALL places the call immediately; ACTION_DIAL only opens the dialer with the
        // number filled in.
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed because context may not be an Activity, and starting an Activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 是否全为数字
    public static boolean isNumeric(String str) {
        // Needs at least one ASCII digit and nothing else: "", "-1" and "1.5" all return false.
        return str != null && str.matches("[0-9]+");
    }

    // 页面是否已销毁
    public static boolean isDestroy(Activity activity) {
        // Null counts as destroyed, so callers can guard UI work with one check.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static class ScreenProperty {
        private int screenWidth;

        public ScreenProperty(int screenWidth) {
            this.screenWidth = screenWidth;
        }

        public int getScreenWidth() {
            return screenWidth;
        }
    }
}
