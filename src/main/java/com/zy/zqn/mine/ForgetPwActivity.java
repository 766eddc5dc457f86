/*
 * Resets the login password by SMS code. The user enters a phone number, requests a code with
 * sendSMSCode, and the code button then counts down 60 seconds. After that the user enters the
 * code and a new password, and updateLoginPassword is submitted; the screen closes on success.
 * Three text watchers, one per field, enable or disable the submit button. All clicks come in
 * through onViewClicked, which the generated binding attaches. Two of those clicks open H5
 * agreement pages with the current token appended.
 */
package com.zy.zqn.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.network.ConfigurationInformation;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.network.MzRespsonse;
import com.zy.zqn.tool.PasswordUtils;
import com.zy.zqn.tool.SoftKeyboardUtil;
import com.zy.zqn.tool.StringUtils;
import com.zy.zqn.tool.ToastUtil;

public class ForgetPwActivity extends BaseActivity {
    @BindView(R.id.mUsername)
    EditText mUsername;
    @BindView(R.id.mPass)
    EditText mPass;
    @BindView(R.id.tv_modify_pwd)
    TextView tv_modify_pwd;
    @BindView(R.id.yinshixieyi)
    TextView yinshi;
    @BindView(R.id.yonghuxieyi)
    TextView yongh;
    @BindView(R.id.et_register_code)
    EditText et_register_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    /**
     * Created only after a code is sent successfully. It is cancelled in onDestroy and after a
     * successful password change.
     */
    private CountDownTimer countDownTimer;
    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pw;
    }

    @Override
    public void initViews(Bundle state) {
        // Each watcher disables the button when its own field becomes empty. It enables the button
        // only when its field and the other two fields are all non-empty. The button's starting
        // state comes from the layout, because the watchers run only on edits. For example, with
        // all three filled the button is enabled; clearing the code disables it; typing one code
        // digit enables it again.
        mUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()==0){
                    tv_modify_pwd.setEnabled(false);
                }else {
                    if (!StringUtils.isEmpty(et_register_code.getText().toString()) && !StringUtils.isEmpty(mPass.getText().toString())){
                        tv_modify_pwd.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_register_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()==0){
                    tv_modify_pwd.setEnabled(false);
                }else {
                    if (!StringUtils.isEmpty(mUsername.getText().toString()) && !StringUtils.isEmpty(mPass.getText().toString())){
                        tv_modify_pwd.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()==0){
                    tv_modify_pwd.setEnabled(false);
                }else {
                    if (!StringUtils.isEmpty(mUsername.getText().toString()) && !StringUtils.isEmpty(et_register_code.getText().toString())){
                        tv_modify_pwd.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_modify_pwd, R.id.tv_get_code, R.id.yinshixieyi, R.id.yonghuxieyi,R.id.mWechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yinshixieyi:
                // The H5 base URL, page path and the application's current token are joined into
                // one URL and opened in a web view.
                go2WebView(ConfigurationInformation.getBaseH5Url() + "pages/public/privacyTxt" + "?token=" + MZApplication.getApplication().getToken());
                break;
            case R.id.yonghuxieyi:
                go2WebView(ConfigurationInformation.getBaseH5Url() + "pages/public/registerTxt" + "?token=" + MZApplication.getApplication().getToken());
                break;
            case R.id.tv_get_code:
                getModifyCode();
                break;
            case R.id.tv_modify_pwd:
                modifyPwd();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void getModifyCode() {
        // Any number shorter than 11 characters is rejected before a request is made. Longer input
        // passes this check.
        if (TextUtils.isEmpty(mUsername.getText().toString()) || mUsername.getText().toString().length() < 11) {
            ToastUtil.showMessage("请输入完整手机号码");
            return;
        }
        try {
            MzRequest.api().sendSMSCode(4, mUsername.getText().toString().trim()).enqueue(new MzRequestCallback<MzRespsonse>() {
                @Override
                public void onSuccess(MzRespsonse t) {
                    ToastUtil.showMessage("验证码发送成功");
                    // The toast still shows. But if the activity is already destroyed, no timer is
                    // started and the views are left alone.
                    if (isDestroyed()) {
                        return;
                    }
                    // The code button stays disabled until onFinish, so it cannot start a second
                    // request or timer while the countdown runs.
                    tv_get_code.setEnabled(false);
                    // The timer lasts 60000 ms with a tick every 1000 ms.
                    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (tv_get_code != null) {
                                // Integer division shows whole seconds, so 59999 ms displays as
                                // 59.
                                tv_get_code.setText(millisUntilFinished / 1000 + "秒");
                            }
                        }

                        @Override
                        public void onFinish() {
                            // This restores the label and re-enables the button so another code
                            // can be requested.
                            tv_get_code.setText("重新发送");
                            tv_get_code.setEnabled(true);
                        }
                    };
                    countDownTimer.start();
                }
            });
        } catch (Exception e) {
        }
    }

    private void modifyPwd() {
        // The keyboard is closed before validation, so it also closes when a check fails.
        SoftKeyboardUtil.hideSoftKeyboard(this);
        if (TextUtils.isEmpty(mUsername.getText().toString()) || mUsername.getText().toString().length() < 11) {
            ToastUtil.showMessage("请输入完整手机号码");
            return;
        }
        if (TextUtils.isEmpty(et_register_code.getText().toString())) {
            ToastUtil.showMessage("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(mPass.getText().toString().trim())) {
            ToastUtil.showMessage("请输入新密码");
            return;
        }
        try {
            String phone = mUsername.getText().toString().trim();
            String password = mPass.getText().toString().trim();
            String code = et_register_code.getText().toString().trim();
            // The new password passes through PasswordUtils before it is sent, while the number
            // and code are sent trimmed, all in the signed JSON body.
            MzRequest.postApi().updateLoginPassword(phone, PasswordUtils.getPassword(password), code).enqueue(new MzRequestCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    // The countdown is cancelled before finish(), so no tick or onFinish runs
                    // after the screen is gone.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    ToastUtil.showMessage("修改密码成功");
                    finish();
                }
            });
        } catch (Exception e) {
            // This toast only covers an exception thrown while building or enqueueing the call. A
            // reply that arrives later never reaches this catch block.
            ToastUtil.showMessage("修改密码失败");
        }
    }
}
