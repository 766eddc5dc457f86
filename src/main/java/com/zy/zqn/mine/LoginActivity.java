/*
 * Handles password sign-in. Two text watchers keep the login button in step with the phone and
 * password fields. A tap on it runs login(), which validates the input and the agreement checkbox
 * before posting the credentials. On success, the returned token, user id and user info go onto
 * the application object, and MainActivity replaces the whole task. The other click targets open
 * the phone-login, register or forgot-password screens, or the two agreement pages in a web view.
 */
package com.zy.zqn.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.zqn.MainActivity;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.LoginBean;
import com.zy.zqn.network.ConfigurationInformation;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.PasswordUtils;
import com.zy.zqn.tool.SoftKeyboardUtil;
import com.zy.zqn.tool.StringUtils;
import com.zy.zqn.tool.ToastUtil;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.mUsername)
    EditText mUsername;
    @BindView(R.id.mPass)
    EditText mPass;
    @BindView(R.id.mLogin)
    TextView mLogin;
    @BindView(R.id.mWechat)
    ImageView mWechat;
    @BindView(R.id.yinshixieyi)
    TextView yinshi;
    @BindView(R.id.yonghuxieyi)
    TextView yongh;
    /**
     * Not bound by annotation: initView() assigns it with findViewById, so it stays null until
     * initViews runs, and login() dereferences it.
     */
    private CheckBox cbPrivate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initView();

        // Each watcher reacts only to its own field. Emptying that field disables the button;
        // filling it enables the button only when the other field is non-empty per
        // StringUtils.isEmpty. Example: with the password holding "abc", clearing the username
        // gives disabled, and typing "1" gives enabled again.
        mUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    mLogin.setEnabled(false);
                } else {
                    if (!StringUtils.isEmpty(mPass.getText().toString()))
                        mLogin.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Mirror of the username watcher with the roles swapped, so between them the button is
        // enabled only while both fields hold text.
        mPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    mLogin.setEnabled(false);
                } else {
                    if (!StringUtils.isEmpty(mUsername.getText().toString()))
                        mLogin.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.mLogin, R.id.mPhoneLogin, R.id.tv_register, R.id.tv_forget_pw, R.id.yinshixieyi,R.id.yonghuxieyi,R.id.mWechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLogin:
                login();
                break;
            case R.id.mWechat:
                break;
            // Phone login and register finish this screen so Back does not return here;
            // forgot-password leaves it on the stack.
            case R.id.mPhoneLogin:
                startActivity(new Intent(this, PhoneActivity.class));
                finish();
                break;
            case R.id.tv_forget_pw:
                startActivity(new Intent(this, ForgetPwActivity.class));
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                break;
            case R.id.yinshixieyi:
                // Both agreement URLs are the H5 base URL, a page path and the application's
                // current token as a query parameter.
                go2WebView(ConfigurationInformation.getBaseH5Url()+"pages/public/privacyTxt?token="+MZApplication.getApplication().getToken());
                break;
            case R.id.yonghuxieyi:
                go2WebView(ConfigurationInformation.getBaseH5Url()+"pages/public/registerTxt?token="+MZApplication.getApplication().getToken());
                break;
        }
    }

    private void login() {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        // Checks run in order and stop at the first failure with a toast: a phone number under 11
        // characters, then a password under 6 characters, then an unchecked agreement box. Lengths
        // are measured before trimming, so surrounding spaces count toward them.
        if (TextUtils.isEmpty(mUsername.getText().toString()) || mUsername.getText().toString().length() < 11) {
            ToastUtil.showMessage("请输入完整手机号码");
            return;
        }
        if (TextUtils.isEmpty(mPass.getText().toString()) || mPass.getText().toString().length() < 6) {
            ToastUtil.showMessage("请输入密码");
            return;
        }
        if(!cbPrivate.isChecked()){
            ToastUtil.showMessage("请同意并勾选协议");
            return;
        }
        try {
            // Holds the activity itself so the callback can finish it; it is the same object as
            // LoginActivity.this.
            LoginActivity that = this;

            // Both fields are trimmed before sending, and the password goes through PasswordUtils
            // first. The registration id is sent with them, all in the signed JSON body.
            MzRequest.postApi().pwdLogin(mUsername.getText().toString().trim(),
                    PasswordUtils.getPassword(mPass.getText().toString().trim()),MZApplication.getApplication().getRegistId())
                    .enqueue(new MzRequestCallback<LoginBean>() {
                @Override
                public void onSuccess(LoginBean data) {
                    // The session is written to the application object before MainActivity is
                    // started.
                    MZApplication.getApplication().setToken(data.getToken());
                    MZApplication.getApplication().setUserId(data.getUserId());
                    MZApplication.getApplication().setUserInfo(data.getUserInfo());
                    ToastUtil.showMessage("登录成功");
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the current task, so
                    // MainActivity becomes the root and Back cannot reach the login screen;
                    // finish() also ends this instance.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                    that.finish();
                }

            });

        } catch (Exception e) {

        }

    }


    private void initView() {
        cbPrivate=findViewById(R.id.cb_private);
    }

}
