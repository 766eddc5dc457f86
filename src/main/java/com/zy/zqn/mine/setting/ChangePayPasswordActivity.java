/*
 * Screen where the signed-in user changes the transaction (pay) password. It follows the same flow
 * as the login-password screen: it shows the cached mobile, requests an SMS code, then submits the
 * encoded password with that code. It also requires each entry to be exactly six characters that
 * ServiceUtils.isNumeric accepts. All three clickable views dispatch through onViewClicked. The
 * screen finishes only from the update request's success callback.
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
import com.zy.zqn.tool.ServiceUtils;
import com.zy.zqn.tool.ToastUtil;

public class ChangePayPasswordActivity extends BaseActivity {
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
        layoutTitle.setText("修改交易密码");

        // With no cached user, the user is redirected to login and this screen closes before
        // anything else runs.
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
     * Checks run in order, and the first failure shows a toast and returns: code present, both
     * entries present, entry one six digits, entry two six digits, entries equal. For example,
     * "12345" fails on length and "1234567" fails too. "123456" paired with "123457" passes both
     * format checks and is rejected only by the final equality check.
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
        // Each entry is checked on its own, with the same message for either, so the user is not
        // told which field is wrong.
        if (!ServiceUtils.isNumeric(password1.getText().toString())
                ||password1.getText().toString().length()!=6){
            ToastUtil.showMessage("必须是6位数字!");
            return;
        }
        if (!ServiceUtils.isNumeric(password2.getText().toString())
                ||password2.getText().toString().length()!=6){
            ToastUtil.showMessage("必须是6位数字!");
            return;
        }
        if (!password1.getText().toString().equals(password2.getText().toString())) {
            ToastUtil.showMessage("两次密码输入不一致!");
            return;
        }
        try {
            Integer userId = MZApplication.getApplication().getUserId_2();
            Activity activity = this;
            // Type 1 selects the pay password on the shared updatePassword endpoint, where the
            // login screen sends 0. The encoded password2 stands for both entries because they
            // were compared above.
            MzRequest.api().updatePassword(userId, 1, PasswordUtils.getPassword(password2.getText().toString()), smsEd.getText().toString()).enqueue(new MzRequestCallback<String>() {
                @Override
                public void onSuccess(String content) {
                    ToastUtil.showMessage("操作成功");
                    activity.finish();
                }
            });
        } catch (Exception e){

        }
    }

    private void getSMS() {
        // Uses the pay-password message type. Otherwise this matches the login screen: on success,
        // a 60000 ms countdown in 1000 ms steps is attached to the send view.
        int type = MessageType.TYPE_CHANGE_PAY_PASSWORD.getCode();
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
        return R.layout.activity_change_pay_password;
    }
}
