/*
 * Runs real-name certification in three asynchronous steps. A server call first returns a verify
 * token and a business id. The face-verification SDK is then started with that token. A second
 * server call with the business id decides the outcome. Each step starts only from the previous
 * step's success callback. Only the server's verifyStatus decides success: on a pass the cached
 * user's authStatus is updated, RESULT_OK is set and the screen closes; otherwise a toast shows
 * the SDK's message when there is one.
 */
package com.zy.zqn.mine.cert;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.CertificationResultDto;
import com.zy.zqn.bean.StartCertificationDto;
import com.zy.zqn.bean.UserInfoBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ToastUtil;

/**
 * 实名认证: starts a certification on the server, runs the face verification with its token, then
 * asks the server for the verdict and keeps it in the cached user info.
 */
public class CertActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_cert;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.c_title)).setText("实名认证");
        findViewById(R.id.c_leftimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.mStartCert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCertification();
            }
        });
    }

    private void startCertification() {
        // Paired with the dismissal in this request's onFinally.
        ToastUtil.showLoadingView(this);
        MzRequest.api().authStartCertification().enqueue(new MzRequestCallback<StartCertificationDto>() {
            @Override
            public void onSuccess(StartCertificationDto data) {
                // The listener captures data, so its bizId is still available when the SDK reports
                // back.
                RPVerify.start(CertActivity.this, data.getVerifyToken(), new RPEventListener() {
                    @Override
                    public void onFinish(RPResult result, String code, String msg) {
                        // The verdict is the server's; the SDK's message explains a failure
                        queryResult(data.getBizId(), result == RPResult.AUDIT_PASS ? "" : msg);
                    }
                });
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                ToastUtil.dismissLoadingView();
            }
        });
    }

    private void queryResult(String bizId, String msg) {
        MzRequest.api().queryCertificationResult(bizId).enqueue(new MzRequestCallback<CertificationResultDto>() {
            @Override
            public void onSuccess(CertificationResultDto data) {
                // verifyStatus 1 is passed; authStatus 0 is certified, 1 not certified
                boolean passed = data.getVerifyStatus() == 1;
                // The cached user object is changed and written back, so later readers of
                // getUserInfo see the new authStatus; a failed check also sets it to the
                // not-certified value.
                UserInfoBean userInfo = MZApplication.getApplication().getUserInfo();
                userInfo.setAuthStatus(passed ? 0 : 1);
                MZApplication.getApplication().setUserInfo(userInfo);
                if (passed) {
                    ToastUtil.showMessage("认证成功");
                    // RESULT_OK tells the caller that the user is now certified.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // An empty msg gives the plain failure text; otherwise the SDK's reason is
                    // appended after the colon.
                    ToastUtil.showMessage(TextUtils.isEmpty(msg) ? "认证未通过" : "认证未通过：" + msg);
                }
            }
        });
    }
}
