/*
 * Screen where the signed-in user changes the login password. It shows the account's mobile
 * number, asks the server to text a verification code to that number, and submits the new password
 * together with the code. Clicks on the back area, the send-code view and the confirm button all
 * reach onViewClicked, which dispatches on the view id. Input is checked locally before any
 * request is made. The screen closes itself only from the update request's success callback.
 */
package com.zy.zqn.mine.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.UserInfoBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.network.enums.MessageType;
import com.zy.zqn.tool.CountDownTimerUtils;
import com.zy.zqn.tool.PasswordUtils;
import com.zy.zqn.tool.ToastUtil;

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.c_title)
    TextView layoutTitle;
    @BindView(R.id.c_leftimg)
    RelativeLayout layoutBack;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.password2)
    EditText password2;
    @BindView(R.id.password1)
    EditText password1;
    @BindView(R.id.smsEd)
    EditText smsEd;
    @BindView(R.id.sendSMS)
    TextView sendSMS;
    @BindView(R.id.confirm)
    Button confirm;

    @Override
    public void initViews(Bundle savedInstanceState) {
        layoutTitle.setText("修改登录密码");

        // With no cached user info, the user is sent to log in and this screen closes before the
        // mobile field is filled, so later handlers can assume a signed-in user.
        UserInfoBean model = MZApplication.getApplication().getUserInfo();
        if (model == null) {
            go2Login();
            finish();
            return;
        }
        mobile.setText(model.getMobile());
    }

    @OnClick({R.id.c_leftimg, R.id.sendSMS, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.sendSMS:
                getSMS();
                break;
            case R.id.confirm:
                getConfirm();
                break;
        }
    }

    /**
     * Runs three checks in order and stops at the first failure with a toast: the code is
     * non-empty, both password entries are non-empty, and the entries are equal. For example,
     * "abc" and "abd" pass the first two checks and fail the third.
     */
    private void getConfirm() {
        if (TextUtils.isEmpty(smsEd.getText().toString())) {
            ToastUtil.showMessage("验证码不能为空!");
            return;
        }
        if (TextUtils.isEmpty(password1.getText().toString()) || TextUtils.isEmpty(password2.getText().toString())) {
            ToastUtil.showMessage("密码不能为空!");
            return;
        }
        if (!password1.getText().toString().equals(password2.getText().toString())){
            ToastUtil.showMessage("两次密码输入不一致!");
            return;
        }
        try {
            // Type 0 is sent here, while the pay-password screen sends 1 to the same endpoint.
            // Only password2 is encoded through PasswordUtils.getPassword, which is enough because
            // equality was already checked.
            Integer userId = MZApplication.getApplication().getUserId_2();
            // Held so the anonymous callback can close this screen once the server reports
            // success.
            Activity activity = this;
            MzRequest.api().updatePassword(userId, 0, PasswordUtils.getPassword(password2.getText().toString()), smsEd.getText().toString()).enqueue(new MzRequestCallback<String>() {
                @Override
                public void onSuccess(String content) {
                    ToastUtil.showMessage("操作成功");
                    activity.finish();
                }
            });
        } catch (Exception e){

        }
    }

    /**
     * Requests a code for the change-login-password message type at the cached mobile. Only on
     * success does the send view get a CountDownTimerUtils with a 60000 ms total and 1000 ms
     * steps, which gives 60 one-second ticks.
     */
    private void getSMS() {
        int type = MessageType.TYPE_CHANGE_LOGIN_PASSWORD.getCode();
        UserInfoBean model = MZApplication.getApplication().getUserInfo();
        try {
            MzRequest.api().sendSMSCode(type, model.getMobile()).enqueue(new MzRequestCallback<String>() {
                @Override
                public void onSuccess(String content) {
                    ToastUtil.showMessage("操作成功");
                    new CountDownTimerUtils(sendSMS, 60000, 1000).start();
                }
            });
        } catch (Exception e){

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }
}
