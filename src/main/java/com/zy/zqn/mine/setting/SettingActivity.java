/*
 * Settings screen that shows the app version and links to the login and pay password screens. It
 * also collects feedback in a dialog, dials the support number shown on screen, and logs the user
 * out. A fast run of taps on the text view opens UrlTestActivity. Every click arrives at
 * onViewClicked and is dispatched on the view id. Logout clears the cached session only after the
 * server confirms, then restarts MainActivity in a fresh task.
 */
package com.zy.zqn.mine.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.zqn.MainActivity;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ServiceUtils;
import com.zy.zqn.tool.ToastUtil;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.c_title)
    TextView layoutTitle;
    @BindView(R.id.c_leftimg)
    RelativeLayout layoutBack;
    @BindView(R.id.changePayPassword)
    LinearLayout changePayPassword;
    @BindView(R.id.changePassword)
    LinearLayout changePassword;
    @BindView(R.id.callback)
    LinearLayout callback;
    @BindView(R.id.textversion)
    TextView textVersion;
    @BindView(R.id.logout)
    Button logout;
    @BindView(R.id.text)
    TextView text;
    /**
     * Tap counter and timestamps for countTextTaps; they are reset whenever a sequence breaks.
     */
    long textTapCount=0;
    long textTapStartTime=0;
    long textTapStopTime=0;
    @BindView(R.id.kefudianhua)
    LinearLayout kefudianhua;
    @BindView(R.id.txPhone)
    TextView txPhone;
    AlertDialog.Builder alertBuilder;

    @Override
    public void initViews(Bundle savedInstanceState) {
        layoutTitle.setText("设置");
        // Version name is read at start-up via ServiceUtils rather than set in the layout.
        textVersion.setText(ServiceUtils.getAppVersionName(this));
    }

    @OnClick({R.id.text,R.id.c_leftimg, R.id.changePayPassword, R.id.changePassword, R.id.callback, R.id.logout,R.id.kefudianhua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.changePayPassword:
                startActivity(new Intent(this, ChangePayPasswordActivity.class));
                break;
            case R.id.changePassword:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.callback:
                showDialog();
                break;
            case R.id.logout:
                doLogout();
                break;
            case R.id.kefudianhua:
                // Dashes are stripped before dialing, so "12-34" is passed as "1234".
                ServiceUtils.callPhone(this, txPhone.getText().toString().replaceAll("-", ""));
                break;
            case R.id.text:
                countTextTaps();
                break;
        }
    }
    /**
     * Each tap is compared with the previous tap's time. A gap over 1000 ms resets the count to 0,
     * and that tap itself is not counted. Six taps, each within 1000 ms of the one before, open
     * UrlTestActivity and reset the state. For example, taps at 0, 500, 900, 1300, 1800 and 2500
     * ms have gaps of at most 700 ms and open the screen on the sixth. If the fourth tap came at
     * 2500 ms instead, the 1600 ms gap would start the sequence over.
     */
    private void countTextTaps() {
        textTapCount++;
        if (textTapCount == 1) {
            textTapStartTime = System.currentTimeMillis();
        }
        if (textTapCount <= 5) {
            textTapStopTime = System.currentTimeMillis();
            if (textTapStopTime - textTapStartTime > 1000) {
                textTapStartTime = 0;
                textTapStopTime = 0;
                textTapCount = 0;
            } else {
                textTapStartTime = textTapStopTime;
            }
        }
        if (textTapCount >= 6) {
            textTapStopTime = System.currentTimeMillis();
            if (textTapStopTime - textTapStartTime > 1000) {
                textTapStartTime = 0;
                textTapStopTime = 0;
                textTapCount = 0;
            } else {
                textTapStartTime = 0;
                textTapStopTime = 0;
                textTapCount = 0;
              startActivity(new Intent(this, UrlTestActivity.class));
            }
        }
    }

    private void showDialog() {
        if (alertBuilder == null) {
            // The input field is captured by the positive-button listener below, which reads it
            // when confirm is pressed.
            EditText et = new EditText(this);
            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("用户反馈")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setView(et)
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .create();
            // The dialog must be shown before getButton, because AlertDialog creates its buttons
            // only when shown.
            alertDialog.show();
            // Own listener on the positive button so the dialog stays open when the input is empty
            Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String value = et.getText().toString();
                    // Only an exactly empty string is refused. In that case the dialog stays open
                    // and a toast is shown.
                    if (value.equals("")) {
                        ToastUtil.showMessage("内容不能为空！");
                    } else {
                        // The dialog is passed along so it is dismissed only after the server
                        // accepts the feedback, not on the click itself.
                        createFeedBack("1", value, alertDialog);
                    }

                }
            });
        } else {
            alertBuilder.show();
        }
    }

    /**
     * Sends feedback of the given type. On success it thanks the user and dismisses the dialog it
     * was given; otherwise the dialog stays open with its text.
     */
    private void createFeedBack(String type, String content, DialogInterface dialogInterface) {
        try {
            MzRequest.api().createFeedback(type, content).enqueue(new MzRequestCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    ToastUtil.showMessage("感谢您的反馈~");
                    dialogInterface.dismiss();
                }
            });
        } catch (Exception e){

        }
    }

    /**
     * Local session state is cleared only inside onSuccess, so a logout the server does not
     * confirm leaves the user signed in.
     */
    private void doLogout() {
        try {
            Activity activity = this;
            MzRequest.api().getLoginOut().enqueue(new MzRequestCallback<String>() {
                @Override
                public void onSuccess(String content) {
                    // Token, user id and cached user info are all reset, so screens that check
                    // getUserInfo treat the user as logged out.
                    MZApplication.getApplication().setToken("");
                    MZApplication.getApplication().setUserId(0);
                    MZApplication.getApplication().setUserInfo(null);
                    ToastUtil.showMessage("登出成功");
                    MZApplication.stopPush();
                    Intent intent = new Intent(SettingActivity.this, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the current task, so Back
                    // cannot return to screens from the signed-in session.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    activity.finish();
                }
            });
        } catch (Exception e){

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
