/*
 * Pays for a product with Alipay through the real screens. The test logs in, opens the detail of
 * product 101, taps buy and lands on the pay screen. The first pay tap runs with no wallet, so
 * AlipayTestRunner passes the call to the SDK itself; its failure is awaited and leaves the order
 * unpaid. The second tap runs with a wallet that marks the order paid on the backend and returns
 * the SDK's success status.
 */
package com.zy.zqn.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.home.GoodsDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(AlipayTestRunner.class)
public class AlipayTest extends AppTestBase {

    @After
    public void noWallet() {
        // The wallet is static, so clearing it keeps a paying wallet from answering a later test's
        // payV2 call.
        AlipayWallet.wallet = null;
    }

    private JSONObject lastOrder(String phone) {
        return backend.find("orders", "orderNo", backend.lastOrderNo(phone));
    }

    @Test
    public void alipayFailsInTheServedSdkAndSucceedsWhenTheWalletPays() throws Exception {
        String phone = "13902000301";
        login(phone);
        Intent intent = new Intent(MZApplication.getContext(), GoodsDetailActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("id", 101L);
        Activity detail = start(GoodsDetailActivity.class, intent);
        waitFor(() -> "还款周卡".equals(((TextView) detail.findViewById(R.id.c_title)).getText().toString()));
        detail.findViewById(R.id.tv_go_buy).performClick();
        Activity pay = next(detail);

        // Alipay is chosen at first; the served SDK answers its own failure, shown as it is
        ShadowToast.reset();
        // Cleared before the tap, so servedAnswerShown waits for this call's answer and not an
        // older one.
        AlipayWallet.served = null;
        pay.findViewById(R.id.btn_buy_order).performClick();
        waitFor(AlipayWallet::servedAnswerShown);
        assertFalse(pay.isFinishing());
        // The order record exists on the backend, but its status is still 0.
        assertEquals(0, lastOrder(phone).getIntValue("orderStatus"));

        AlipayWallet.wallet = orderInfo -> {
            // The wallet marks the order paid on the backend before it returns, so the app's
            // follow-up finds it paid and the status goes from 0 to 1.
            backend.reportPaid(backend.lastOrderNo(phone));
            Map<String, String> result = new HashMap<>();
            // 9000 is the resultStatus the Alipay SDK returns for a successful payment.
            result.put("resultStatus", "9000");
            result.put("result", "");
            result.put("memo", "");
            return result;
        };
        pay.findViewById(R.id.btn_buy_order).performClick();
        waitFor(() -> "购买成功".equals(toast()));
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals(1, lastOrder(phone).getIntValue("orderStatus"));
        assertEquals("支付宝", lastOrder(phone).getString("payWay"));
    }
}
