/*
 * Base class for the app's activities. onCreate hides the title and action bar, makes the status
 * bar transparent, inflates the subclass layout, binds views with ButterKnife, and then calls
 * initViews followed by initData. Subclasses supply the layout id and the view setup, and may
 * override initData and onPermissionResult. Shared helpers open the web page screen and gate
 * actions on the stored token or on the user's auth status. Permission requests all go through one
 * fixed request code, so their results come back to onPermissionResult.
 */
package com.zy.zqn.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.UserInfoBean;
import com.zy.zqn.mine.cert.CertActivity;
import com.zy.zqn.onekey.OneKeyLogin;
import com.zy.zqn.tool.ToastUtil;
import com.zy.zqn.webview.WebViewActivity;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    /**
     * Checked by showAuthDialog; while it is null, each call builds and shows a new dialog.
     */
    AlertDialog.Builder alertBuilder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView below; Android throws if the
        // content has already been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setFullScreen(this);
        setContentView(getLayoutId());
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding comes after setContentView because ButterKnife looks views up in the inflated
        // layout. initViews and initData run after it so that subclasses can already use the bound
        // fields.
        unbinder = ButterKnife.bind(this);
        initViews(savedInstanceState);
        initData();

    }

    public void initData() {

    }

    public abstract int getLayoutId();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is set in onCreate, so this holds only if onCreate reached the binding step.
        unbinder.unbind();
        // Also asks ToastUtil to dismiss its loading view when the screen is destroyed.
        ToastUtil.dismissLoadingView();
    }

    /**
     * 跳转h5页面
     *
     * @param url  连接地址
     * @param finishCurrent 是否需要摧毁原来的页面
     */
    protected void go2WebView(String url, Boolean finishCurrent) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
        // finishCurrent is a boxed Boolean, so passing null throws when it is unboxed here.
        if (finishCurrent) {
            finish();
        }
    }

    //跳转h5页面(需要分享时)
    protected void go2WebView(String url, String shareData) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("shareData", shareData);
        startActivity(intent);
    }

    //跳转h5页面
    protected void go2WebView(String url) {
        // Delegates with finishCurrent false, so the current activity stays underneath the web
        // page.
        go2WebView(url, false);
    }

    //检查登陆
    protected boolean checkLogin() {
        // TextUtils.isEmpty treats both a null token and an empty one as logged out; that case
        // opens the login flow and returns false.
        if (TextUtils.isEmpty(MZApplication.getApplication().getToken())) {
            go2Login();
            return false;
        }
        return true;
    }

    //检查登陆并认证
    protected boolean checkAuth() {
        // Returns true only for auth status 0. Status 1 shows the real-name dialog and status 2
        // shows a toast, and both return false. Any other value, e.g. 3, falls through the switch
        // and returns false with no feedback. A null user info goes to login first.
        UserInfoBean userInfo = MZApplication.getApplication().getUserInfo();
        if (userInfo == null) {
            go2Login();
            return false;
        }
        switch (userInfo.getAuthStatus()) {
            case 0:
                return true;
            case 1:
                showAuthDialog();
                break;
            case 2:
                //正在认证
                ToastUtil.showMessage("正在认证中~");
                break;
        }
        return false;
    }

    //跳转至实名认证
    private void showAuthDialog() {
        if (alertBuilder == null) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("用户未实名，是否跳转实名认证？")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .create();
            // show() has to come before getButton, because AlertDialog creates its buttons only
            // when it is shown and getButton returns null before that. The listener set here
            // replaces the dialog's own handler, so tapping 确定 starts CertActivity without
            // dismissing the dialog.
            alertDialog.show();
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(BaseActivity.this, CertActivity.class));
                }
            });
        } else {
            alertBuilder.show();
        }
    }

    //跳转登录页
    protected void go2Login() {
        OneKeyLogin.Login(BaseActivity.this);
    }


    //设置状态栏颜色
    public void setFullScreen(Activity activity) {
        Window window = activity.getWindow();
        // On API 21 and up the status bar gets a transparent colour and the layout extends beneath
        // it. API 19 and 20 can only request a translucent status bar, and older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 98, the code that askForPermission sends, are forwarded;
        // other codes reach only the super implementation.
        if (requestCode == 98) {
            // Starts as false when grantResults is empty, which Android reports when a request is
            // interrupted, so an empty result never counts as granted. Results [GRANTED, DENIED]
            // also end as false.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            onPermissionResult(permissions, allGranted);
        }
    }

    public void askForPermission(String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, 98);
    }

    /**
     * Empty hook. Subclasses override it to react after askForPermission, and allGranted is false
     * if any permission was refused.
     */
    public void onPermissionResult(String[] permissions, boolean allGranted) {

    }
}
