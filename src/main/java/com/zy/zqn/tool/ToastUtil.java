/*
 * Shows short toasts from any thread and at most one modal spinner dialog at a time. Toasts use
 * the application context and reach the main thread through a shared Handler. The dialog is kept
 * in a static field so that a later dismissLoadingView call, from any screen, can close it.
 */
package com.zy.zqn.tool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zy.zqn.application.MZApplication;

/**
 * 提示信息和加载框
 */
public class ToastUtil {

    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Only one dialog is tracked; showing a new one first dismisses and drops the old one.
     */
    private static Dialog mLoadingDialog;

    // 可在任意线程调用，提示在主线程显示
    public static void showMessage(final String msg) {
        // Off the main thread the call reposts itself through mHandler, and the re-run then passes
        // this check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showMessage(msg);
                }
            });
            return;
        }
        Toast.makeText(MZApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    // 同一时间只有一个加载框
    public static void showLoadingView(Context context) {
        dismissLoadingView();
        // A finishing Activity cannot host a new window, so no dialog is created and
        // mLoadingDialog stays null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        mLoadingDialog = new Dialog(context);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(new ProgressBar(context));
        mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog do not close it; cancelable is left at its default, so the
        // back key still can.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
    }

    public static void dismissLoadingView() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Cleared even when the dialog is not showing, so the static field does not keep the
        // dialog or its Context.
        mLoadingDialog = null;
    }
}
