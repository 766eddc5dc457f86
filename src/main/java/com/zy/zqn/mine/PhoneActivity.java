/*
 * Signs a user in with a phone number and an SMS code. Two text watchers keep the login button
 * enabled only while both fields hold text. The code button asks the server to send a code and
 * then runs a 60-second countdown on itself. The login button sends the number, the code and the
 * application's registration id. The shared countDownTimer field is written by the send-code
 * success path and cancelled both on a successful login and in onDestroy. Other buttons switch to
 * the password-login or register screen, or open the agreement pages in a web view.
 */
package com.zy.zqn.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.LoginBean;
import com.zy.zqn.network.ConfigurationInformation;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.SoftKeyboardUtil;
import com.zy.zqn.tool.StringUtils;
import com.zy.zqn.tool.ToastUtil;

/**
 * ButterKnife.bind looks up PhoneActivity_ViewBinding by name, which fills these package-visible
 * fields and clears them again when it unbinds.
 */
public class PhoneActivity extends BaseActivity {
    @BindView(R.id.mUsername)
    EditText mUsername;
    @BindView(R.id.mLogin)
    TextView mLogin;
    @BindView(R.id.mWechat)
    ImageView mWechat;
    @BindView(R.id.passwrodLogin)
    TextView passwrodLogin;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_login_code)
    EditText et_login_code;
    @BindView(R.id.yinshixieyi)
    TextView yinshi;
    @BindView(R.id.yonghuxieyi)
    TextView yongh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone ;
    }
    /**
     * The agreement checkbox is not bound by ButterKnife; initViews looks it up directly, and
     * msgLogin refuses to log in while it is unchecked.
     */
    private CheckBox cbPrivate;

    @Override
    public void initViews(Bundle savedInstanceState) {
        cbPrivate = findViewById(R.id.cb_private);
        mUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the number disables login at once; typing into it enables login only if
                // the code field already has text, so with number "1" and an empty code the button
                // keeps whatever state it had.
                if(s.length()==0){
                    mLogin.setEnabled(false);
                }else {
                    if(!StringUtils.isEmpty(et_login_code.getText().toString())){
                        mLogin.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_login_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule from the code field's side: the button turns on only when both fields
                // have text, and clearing either one turns it off.
                if(s.length()==0){
                    mLogin.setEnabled(false);
                }else {
                    if(!StringUtils.isEmpty(mUsername.getText().toString())){
                        mLogin.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and attaches the click listeners that route into
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.mLogin, R.id.mWechat, R.id.passwrodLogin,R.id.tv_register, R.id.tv_get_code, R.id.yinshixieyi, R.id.yonghuxieyi})
    public void onViewClicked(View view) {
        // The password-login and register cases finish this screen after starting the next one, so
        // Back does not return here; the two agreement cases append the current token as a query
        // parameter to the H5 base URL.
        switch (view.getId()) {
            case R.id.passwrodLogin:
                startActivity(new Intent(this,LoginActivity.class));
               this.finish();
                break;
            case R.id.mLogin:
                msgLogin();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this,RegisterActivity.class));
                this.finish();
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.yinshixieyi:
                go2WebView(ConfigurationInformation.getBaseH5Url()+"pages/public/privacyTxt?token="+ MZApplication.getApplication().getToken());

                break;
            case R.id.yonghuxieyi:
                go2WebView(ConfigurationInformation.getBaseH5Url()+"pages/public/registerTxt?token="+ MZApplication.getApplication().getToken());

                break;
        }
    }

    /**
     * Holds the running resend countdown, or null until a code has been sent successfully; each
     * successful send replaces it with a new timer.
     */
    private CountDownTimer countDownTimer;
    private void sendCode() {
        String phone = mUsername.getText().toString();
        // Only a minimum length is checked: a 10-character entry gets a toast and no request,
        // while 11 or more characters are sent as typed.
        if(TextUtils.isEmpty(phone)||phone.length()<11){
            ToastUtil.showMessage("请输入完整手机号码");
            return;
        }
        // The loading view shown here is dismissed in onFinally, which runs whether the request
        // succeeds or fails.
        ToastUtil.showLoadingView(this);
        MzRequest.api().sendVerifyCodeUseMobile(phone,2).enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.showMessage("验证码发送成功");
                // A screen already destroyed starts no countdown: onDestroy could not cancel it.
                if (isDestroyed()) {
                    return;
                }
                // Disabling the button prevents a second request while the countdown runs.
                tv_get_code.setEnabled(false);
                // 60000 ms in total with a tick every 1000 ms; the label shows whole seconds left
                // by integer division, so 59400 ms left displays as 59.
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (tv_get_code != null) {
                            tv_get_code.setText((millisUntilFinished / 1000) + "秒");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the label switches to the resend text and the
                        // button can be pressed again.
                        tv_get_code.setText("重新发送");
                        tv_get_code.setEnabled(true);
                    }
                };
                countDownTimer.start();
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                ToastUtil.dismissLoadingView();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void msgLogin() {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        String phone = mUsername.getText().toString();
        String code = et_login_code.getText().toString();
        // Only the checkbox is checked here; it is the enabled state kept by the watchers that
        // requires both fields to be filled before this runs.
        if(!cbPrivate.isChecked()){
            ToastUtil.showMessage("请同意并勾选协议");

            return;
        }

        MzRequest.api().smsLogin(phone, code, MZApplication.getRegistId())
                .enqueue(new MzRequestCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data) {
                        // The countdown is stopped before finish so that it does not keep ticking
                        // after login.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Token, user id and user info are stored on the application object, from
                        // which the agreement links above read the token.
                        MZApplication.getApplication().setToken(data.getToken());
                        MZApplication.getApplication().setUserId(data.getUserId());
                        MZApplication.getApplication().setUserInfo(data.getUserInfo());
                        ToastUtil.showMessage("登录成功");
                        finish();
                    }
                });
    }

}
