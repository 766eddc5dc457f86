/*
 * Starts a WeChat payment from the parameters the backend returned. It first checks through the
 * application's shared IWXAPI that WeChat is installed, then copies each PayRequestDto field into
 * a PayReq and sends it. A toast shows if either step fails. The outcome arrives later as
 * WXPayEntryActivity's broadcast.
 */
package com.zy.zqn.wxapi;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.tool.ToastUtil;

/**
 * 调起微信支付，结果由 WXPayEntryActivity 广播回来
 */
public class WechatPayUtils {

    public static void doPay(PayRequestDto data) {
        IWXAPI api = MZApplication.getApplication().getApi();
        if (!api.isWXAppInstalled()) {
            ToastUtil.showMessage("您还未安装微信客户端");
            return;
        }
        PayReq req = new PayReq();
        req.appId = data.getAppId();
        req.partnerId = data.getPartnerId();
        req.prepayId = data.getPrepayId();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        req.sign = data.getSign();
        if (!api.sendReq(req)) {
            ToastUtil.showMessage("微信支付调起失败");
        }
    }
}
