/*
 * Receives WeChat's answer after a payment and passes it on inside the app. onCreate, and
 * onNewIntent for an instance that is already running, hand the intent to IWXAPI.handleIntent,
 * which calls back onResp. For a pay response, the errCode goes out as a broadcast limited to this
 * app's package. The activity then finishes, whatever the response type.
 */
package com.zy.zqn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.Broadcast;

/**
 * 微信支付回调：把 errCode 以 "wxpay_result" 广播给支付页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, MZApplication.WECHAT_APP_ID);
        // 不是微信发来的就直接关闭
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery instead of the one that
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent(Broadcast.ACTION_WXPAY_RESULT);
            // Limiting the broadcast to this package keeps the pay result from reaching receivers
            // in other apps.
            intent.setPackage(getPackageName());
            intent.putExtra(Broadcast.RESULT_TYPE, resp.errCode);
            sendBroadcast(intent);
        }
        // The activity finishes after every response, not only pay ones, so this entry screen
        // never stays open once WeChat has answered.
        finish();
    }
}
