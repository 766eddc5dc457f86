package com.zy.zqn.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayUtils {

    public static final int SDK_PAY_FLAG = 1;

    /**
     * 调起支付宝，结果通过 handler 以 SDK_PAY_FLAG 消息返回
     */
    public static void callAliPay(Activity activity, final String request, final Handler handler) {
        // PayTask.payV2 blocks until the payment flow ends, so it must run off the main thread;
        // the result comes back through handler, never from this method.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(request, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                // The receiver must check what == SDK_PAY_FLAG and cast obj back to Map<String,
                // String>.
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


}
