/*
 * Registers a new account with a phone number, an SMS code and a password. Three text watchers
 * enable the register button once all three fields hold text. The code button requests a code and
 * then runs a 60-second countdown on itself; that countdown is stored in countDownTimer and
 * cancelled on a successful registration or in onDestroy. register validates the inputs and the
 * agreement checkbox, then sends the processed password along with a hashid string. On success it
 * opens the password-login screen and finishes; other buttons go to the password or phone login
 * screens or open the agreement pages.
 */
package com.zy.zqn.mine;

import android.app.Activity;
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

import org.hashids.Hashids;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.mUsername)
    EditText mUsername;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_register_code)
    EditText et_register_code;
    @BindView(R.id.mPass)
    EditText mPass;
    @BindView(R.id.mRegister)
    TextView mRegister;
    @BindView(R.id.mWechat)
    ImageView mWechat;
    @BindView(R.id.mPassWordLogin)
    TextView mPassWordLogin;
    @BindView(R.id.yinshixieyi)
    TextView yinshi;
    @BindView(R.id.yonghuxieyi)
    TextView yongh;
    /**
     * Shared by all instances; the Hashids encoder is built once from this salt when the class
     * loads, so every call to encode with the same number yields the same string.
     */
    private static String salt = "HASHIDS_SALT_PLACEHOLDER";
    private static Hashids hashids = new Hashids(salt);

    @Override
    public int getLayoutId() {
        return R.layout.activity_register ;
    }

    /**
     * Looked up by id rather than bound; register stops with a toast while it is unchecked.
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
                // Clearing the number disables registration; typing into it enables registration
                // only when the code and password fields also have text.
                if(s.length()==0){
                    mRegister.setEnabled(false);
                }else {
                    if(!StringUtils.isEmpty(et_register_code.getText().toString())&&!StringUtils.isEmpty(mPass.getText().toString())){
                        mRegister.setEnabled(true);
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
                // Same rule from the code field's side: all three fields must have text.
                if(s.length()==0){
                    mRegister.setEnabled(false);
                }else {
                    if(!StringUtils.isEmpty(mUsername.getText().toString())&&!StringUtils.isEmpty(mPass.getText().toString())){
                        mRegister.setEnabled(true);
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
                // Same rule from the password field; a single space counts as text here, although
                // register trims the password before its empty check and would then show the
                // password toast.
                if(s.length()==0){
                    mRegister.setEnabled(false);
                }else {
                    if(!StringUtils.isEmpty(mUsername.getText().toString())&&!StringUtils.isEmpty(et_register_code.getText().toString())){
                        mRegister.setEnabled(true);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @OnClick({R.id.mPassWordLogin, R.id.mRegister, R.id.mWechat, R.id.mPhoneLogin, R.id.tv_get_code, R.id.yinshixieyi, R.id.yonghuxieyi})
    public void onViewClicked(View view) {
        // Each navigation case finishes this screen after starting the next one; the agreement
        // cases build the same token URLs as the phone login screen.
        switch (view.getId()) {
            case R.id.mPassWordLogin:
                startActivity(new Intent(this,LoginActivity.class));
                this.finish();
                break;
            case R.id.mPhoneLogin:
                startActivity(new Intent(this,PhoneActivity.class));
                this.finish();
                break;
            case R.id.mRegister:
                register();
                break;
            case R.id.tv_get_code:
                getRegisterCode();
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
     * Null until a code has been sent successfully; each successful send replaces it.
     */
    private CountDownTimer countDownTimer;
    private void getRegisterCode(){
        // A number shorter than 11 characters, for example 10 digits, gets a toast and no request;
        // longer input passes.
        if(TextUtils.isEmpty(mUsername.getText().toString())||mUsername.getText().toString().length()<11){
            ToastUtil.showMessage("请输入完整手机号码");
            return;
        }
        // The try covers only building and enqueueing the request; onSuccess runs later, outside
        // this try.
        try {
            MzRequest.api().sendVerifyCodeUseMobile(mUsername.getText().toString().trim(),1).enqueue(new MzRequestCallback<MzRespsonse>() {
                @Override
                public void onSuccess(MzRespsonse data) {
                    ToastUtil.showMessage("验证码发送成功");
                    // Checked before touching views, because a timer started after onDestroy would
                    // never be cancelled.
                    if (isDestroyed()) {
                        return;
                    }
                    tv_get_code.setEnabled(false);
                    // 60 s in 1 s ticks; integer division shows whole seconds, so 42700 ms left
                    // displays as 42, and onFinish re-enables the button with the resend label.
                    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (tv_get_code != null) {
                                tv_get_code.setText((millisUntilFinished / 1000) + "秒");
                            }
                        }

                        @Override
                        public void onFinish() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise update the views of the finished screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }



    private void register() {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        // The checks run in the order number, code, password, agreement; the first failure shows
        // its toast and returns, so only one message appears per tap.
        if(TextUtils.isEmpty(mUsername.getText().toString())||mUsername.getText().toString().length()<11){
            ToastUtil.showMessage("请输入完整手机号码");
            return;
        }
        if(TextUtils.isEmpty(et_register_code.getText().toString())){
            ToastUtil.showMessage("请输入验证码");
            return;
        }
        if(TextUtils.isEmpty(mPass.getText().toString().trim())){
            ToastUtil.showMessage("请输入密码");
            return;
        }
        if(!cbPrivate.isChecked()){
            ToastUtil.showMessage("请同意并勾选协议");
            return;
        }
        {   try {
            // Values are trimmed at send time; a password of only spaces was stopped by the empty
            // check above.
            String phone = mUsername.getText().toString().trim();
            String password = mPass.getText().toString().trim();
            String code = et_register_code.getText().toString().trim();
            // Inside the anonymous callback, this refers to the callback, so the activity is
            // captured as that for starting LoginActivity and finishing.
            Activity that = this;
        // The password goes through PasswordUtils before sending, and the fourth argument is
        // always the hashid of the number 1; all of them travel in the signed JSON body.
        MzRequest.postApi().postRegister(phone, PasswordUtils.getPassword(password), code, hashids.encode(1)).enqueue(new MzRequestCallback<MzRespsonse>() {
            @Override
            public void onSuccess(MzRespsonse data) {
                ToastUtil.showMessage("注册成功");
                // The countdown is cancelled because this screen is about to finish.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Registration does not sign the user in; the user is sent to the password-login
                // screen and this one is closed.
                startActivity(new Intent(that,LoginActivity.class));
                that.finish();
            }
        });
        } catch (Exception e) {
        }

        }
    }
}
