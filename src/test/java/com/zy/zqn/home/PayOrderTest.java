/*
 * Tests buying goods from GoodsDetailActivity through PayOrderActivity, paying either from the
 * balance with the pay password or with WeChat. The helpers set up state through the API client
 * and the test backend rather than the UI: a pay password, a reported recharge, and a lookup of
 * the user's last order. Each test drives the pay screen, waits for the toast that ends a step,
 * then checks the order, balance, voucher and membership rows the backend holds.
 */
package com.zy.zqn.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.mine.setting.ChangePayPasswordActivity;
import com.zy.zqn.network.APIService;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.tool.PasswordUtils;
import com.zy.zqn.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stub.backend.Backend;

public class PayOrderTest extends AppTestBase {

    /**
     * Puts the type and id extras on the intent and waits until mData has loaded before returning,
     * so callers can tap buttons that act on the loaded goods.
     */
    private static GoodsDetailActivity detail(int type, long id) {
        Intent intent = new Intent(MZApplication.getContext(), GoodsDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, intent);
        waitFor(() -> detail.mData != null);
        return detail;
    }

    /** The week card's pay page, balance chosen and buy tapped: the pay password dialog. */
    private static MNPasswordEditText balanceDialog(PayOrderActivity pay) {
        // The idle lets the balance choice take effect before buy is tapped. The wait requires the
        // password field as well as a dialog.
        pay.findViewById(R.id.ll_balance_buy_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.btn_buy_order).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.password) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().findViewById(R.id.password);
    }

    /** The pay password set as ChangePayPasswordActivity sets it (SMS code, then updatePassword type 1). */
    private static void payPassword(String phone, String password) throws Exception {
        APIService api = MzRequest.api();
        api.sendSMSCode(5, phone).execute();
        api.updatePassword(MZApplication.getApplication().getUserId_2(), 1, PasswordUtils.getPassword(password), Backend.lastCode(phone)).execute();
    }

    /** A recharge (balanceRecharge) whose WeChat payment is reported. */
    private static void recharge(String amount) throws Exception {
        String orderNo = JSON.parseObject(MzRequest.api().balanceRecharge(amount).execute().body().getData(), String.class);
        MzRequest.api().payWithWeChatPay1(orderNo).execute();
        backend.reportPaid(orderNo);
    }

    private static JSONObject lastOrder(String phone) {
        // Looks up the orders row whose orderNo is the last one the backend issued for this phone.
        return backend.find("orders", "orderNo", backend.lastOrderNo(phone));
    }

    @Test
    @Config(qualifiers = PHONE)
    public void balancePaysWithThePayPassword() throws Exception {
        String phone = "13902000401";
        int userId = login(phone).getUserId();
        payPassword(phone, "123456");
        recharge("20");
        GoodsDetailActivity detail = detail(2, 101L);
        detail.findViewById(R.id.tv_go_buy).performClick();
        PayOrderActivity pay = (PayOrderActivity) next(detail);
        assertOnScreen(pay.findViewById(R.id.btn_buy_order));

        MNPasswordEditText password = balanceDialog(pay);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Recharged 20 minus the price of 19.90 shown here leaves the 0.10 balance asserted below.
        assertEquals("￥19.90", ((TextView) dialog.findViewById(R.id.want_withDraw1)).getText().toString());
        password.setText("123456");
        // Setting the six digits starts the payment with no confirm tap. On success the dialog
        // closes and the pay page finishes with RESULT_OK.
        waitFor(() -> "购买成功!".equals(toast()));
        assertFalse(dialog.isShowing());
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals(1, lastOrder(phone).getIntValue("orderStatus"));
        assertEquals("余额", lastOrder(phone).getString("payWay"));
        // BigDecimal.equals also compares scale, so the stored balance must be 0.10, not 0.1.
        assertEquals(new BigDecimal("0.10"), backend.user(userId).getBigDecimal("balance"));
        assertEquals(1, backend.rows("vouchers", userId).size());
    }

    @Test
    public void balanceRefusesWithoutPayPasswordWrongPasswordOrBalance() throws Exception {
        String phone = "13902000402";
        login(phone);
        GoodsDetailActivity detail = detail(2, 101L);
        detail.findViewById(R.id.tv_go_buy).performClick();
        PayOrderActivity pay = (PayOrderActivity) next(detail);
        MNPasswordEditText password = balanceDialog(pay);

        // No pay password is set yet, so the attempt is refused and the field is cleared for
        // another try.
        password.setText("123456");
        waitFor(() -> "请先设置支付密码".equals(toast()));
        assertEquals("", password.getText().toString());

        // The password is set while the dialog is already open, so it is checked on each entry.
        // The right password then fails only on the balance because this user never recharged. The
        // dialog stays open, the page stays and the order stays at status 0.
        payPassword(phone, "123456");
        password.setText("654321");
        waitFor(() -> "支付密码错误".equals(toast()));
        password.setText("123456");
        waitFor(() -> "余额不足".equals(toast()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(pay.isFinishing());
        assertEquals(0, lastOrder(phone).getIntValue("orderStatus"));

        ShadowDialog.getLatestDialog().findViewById(R.id.forget_password).performClick();
        assertEquals(ChangePayPasswordActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void balanceDialogReopenedForANewOrderPaysThatOrder() throws Exception {
        String phone = "13923000401";
        login(phone);
        payPassword(phone, "123456");
        recharge("20");
        GoodsDetailActivity detail = detail(2, 101L);
        detail.findViewById(R.id.tv_go_buy).performClick();
        PayOrderActivity pay = (PayOrderActivity) next(detail);
        balanceDialog(pay);
        // The first buy created this order; tapping image closes the dialog.
        String first = backend.lastOrderNo(phone);
        ShadowDialog.getLatestDialog().findViewById(R.id.image).performClick();

        // buying again makes a new order, and the dialog shown again pays that one
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        pay.findViewById(R.id.btn_buy_order).performClick();
        // The wait is on the same dialog instance, so it is reused. The payment still goes to the
        // second order while the first stays at 0.
        waitFor(dialog::isShowing);
        String second = backend.lastOrderNo(phone);
        assertFalse(first.equals(second));
        ((MNPasswordEditText) dialog.findViewById(R.id.password)).setText("123456");
        waitFor(() -> "购买成功!".equals(toast()));
        assertEquals(1, backend.find("orders", "orderNo", second).getIntValue("orderStatus"));
        assertEquals(0, backend.find("orders", "orderNo", first).getIntValue("orderStatus"));
    }

    @Test
    public void weChatPayIsUnpaidUntilReportedThenTheDetailReloads() throws Exception {
        String phone = "13902000403";
        int userId = login(phone).getUserId();
        GoodsDetailActivity detail = detail(1, 2L);
        detail.findViewById(R.id.tv_go_buy).performClick();
        // Peeking leaves the intent queued for next() and keeps it for receiveResult at the end.
        Intent payIntent = shadowOf(detail).peekNextStartedActivity();
        PayOrderActivity pay = (PayOrderActivity) next(detail);
        assertEquals(1, payIntent.getIntExtra("selType", 0));
        assertEquals("¥99.00", ((TextView) pay.findViewById(R.id.tv_order_price)).getText().toString());
        assertEquals(View.GONE, pay.findViewById(R.id.tv_order_detail).getVisibility());

        pay.findViewById(R.id.ll_wechat_buy_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.btn_buy_order).performClick();
        // The WeChat client is not installed here, yet the order already exists as an unpaid
        // WeChat order.
        waitFor(() -> "您还未安装微信客户端".equals(toast()));
        assertEquals("微信", lastOrder(phone).getString("payWay"));
        assertEquals(0, lastOrder(phone).getIntValue("orderStatus"));

        // WeChat's answers reach WXPayEntryActivity: first a cancel, then a payment it reported
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        entry.onResp(resp);
        waitFor(() -> "购买失败".equals(toast()));
        assertFalse(pay.isFinishing());

        // The order is marked paid on the backend before the success answer is delivered.
        // Afterwards memberId is 2, the id the detail was opened with.
        backend.reportPaid(backend.lastOrderNo(phone));
        resp.errCode = 0;
        entry.onResp(resp);
        waitFor(() -> "购买成功".equals(toast()));
        assertTrue(pay.isFinishing());
        assertEquals(2, backend.user(userId).getIntValue("memberId"));

        // Hands the pay page's result code to the detail as the result of the intent it started,
        // which makes the detail reload until isBuy is 1. A second buy tap is then refused at
        // once, so the toast is read without waiting.
        shadowOf(detail).receiveResult(payIntent, shadowOf(pay).getResultCode(), null);
        waitFor(() -> detail.mData.getIsBuy() == 1);
        detail.findViewById(R.id.tv_go_buy).performClick();
        assertEquals("您无需购买!", toast());
    }
}
