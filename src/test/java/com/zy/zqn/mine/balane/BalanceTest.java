/*
 * Static helpers call the app's own Retrofit requests through MzRequest and the stub Backend to
 * set up state such as recharges, a pay password, withdrawals and earned income. Each test then
 * starts one balance screen, taps its ButterKnife-bound views, and compares the shown text with
 * amounts read back from the backend. Each test logs in before it calls any request helper. The
 * class runs under AlipayTestRunner, where AlipayWallet's static fields decide what the Alipay SDK
 * answers; the test that replaces the wallet resets it in a finally block.
 */
package com.zy.zqn.mine.balane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.alipay.AlipayTestRunner;
import com.zy.zqn.alipay.AlipayWallet;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.UserInfoBean;
import com.zy.zqn.mine.vip.VipGiveActivity;
import com.zy.zqn.mine.income.IncomeActivity;
import com.zy.zqn.network.APIService;
import com.zy.zqn.network.ConfigurationInformation;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.tool.PasswordUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stub.backend.Backend;

/**
 * Balance, recharge, withdraw, income into balance, the bill, my income, the income list and its
 * detail, and the withdraw records, against the replacement backend.
 */
@RunWith(AlipayTestRunner.class)
public class BalanceTest extends AppTestBase {

    /** A tap; ButterKnife takes the next one only after the main looper ran. */
    public static void click(View v) {
        v.performClick();
        // The condition is always true, so the call is there only for the main-looper run that
        // waitFor does before it returns.
        waitFor(() -> true);
    }

    public static String text(RecyclerView list, int position, int id) {
        // The row must already be laid out; if it is not, findViewHolderForAdapterPosition returns
        // null and this line throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Walks the tree depth-first, so column indexes follow layout order. Hidden lists are skipped
     * and do not shift the indexes of the visible ones.
     */
    private static void lists(View v, List<ListView> found) {
        if (v instanceof ListView && v.getVisibility() == View.VISIBLE) found.add((ListView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), found);
        }
    }

    /** Opens a picker, taps a row of one of its columns (from the end when position < 0) and confirms. */
    public static void pick(View opener, boolean dialog, int column, int position) {
        click(opener);
        // A dialog picker keeps its lists in the latest dialog's window; any other picker keeps
        // them in the activity's content view.
        View root = dialog ? ShadowDialog.getLatestDialog().getWindow().getDecorView()
                : ((Activity) opener.getContext()).findViewById(android.R.id.content);
        List<ListView> columns = new ArrayList<>();
        lists(root, columns);
        ListView c = columns.get(column);
        // A negative position counts from the end: with 13 rows, position -2 gives 13 - 2 = 11,
        // the second-to-last row.
        int at = position < 0 ? c.getCount() + position : position;
        // No row view is passed; the list's item listener gets at as both position and id.
        c.performItemClick(null, at, at);
        ArrayList<View> ok = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the word. The first match is
        // tapped, and get(0) fails if there is none.
        root.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(ok.get(0));
    }

    static <T> T data(retrofit2.Call<com.zy.zqn.network.MzRespsonse> call, Class<T> type) throws Exception {
        // The call runs synchronously; the response's data string is parsed with fastjson into the
        // requested type.
        return JSON.parseObject(call.execute().body().getData(), type);
    }

    /** Recharges through the app's own request, paid as reported by Alipay. */
    public static void recharge(String amount) throws Exception {
        // The recharge answer's data, read as a string, is handed to reportPaid, so the money
        // arrives without any payment screen.
        backend.reportPaid(data(MzRequest.api().balanceRecharge(amount), String.class));
    }

    static BalanceReturnDto balance() throws Exception {
        return data(MzRequest.api().userBalance(), BalanceReturnDto.class);
    }

    static void payPassword(String phone, int userId) throws Exception {
        // The code sent here is read back with Backend.lastCode and used to set 123456 as the pay
        // password, which withdraw below also sends.
        MzRequest.api().sendSMSNoMobile(5).execute();
        MzRequest.api().updatePassword(userId, 1, PasswordUtils.getPassword("123456"), Backend.lastCode(phone)).execute();
    }

    static void withdraw(int userId, String amount) throws Exception {
        // Needs payPassword and enough balance beforehand, as every caller arranges.
        MzRequest.postApi().withdrawCash(userId, PasswordUtils.getPassword("123456"), "pay@example.com", amount).execute();
    }

    /** The friend registers with the user's invite code and buys 白银会员 (99.00): the user earns 5%, 4.95. */
    public static int earnIncome(String phone, String friend) throws Exception {
        int id = login(phone).getUserId();
        APIService api = MzRequest.api();
        String link = api.myInterfaceShareLinks().execute().body().getData();
        api.sendVerifyCodeUseMobile(friend, 1).execute();
        // The invite code is the part of the share link after "referees=": indexOf gives where
        // that marker starts, and adding its 9 characters skips past it.
        MzRequest.postApi().postRegister(friend, PasswordUtils.getPassword("abc123"), Backend.lastCode(friend), link.substring(link.indexOf("referees=") + 9)).execute();
        login(friend);
        // The order is paid while the friend is logged in; the login that follows switches
        // requests back to the user, so callers act as the user.
        backend.reportPaid(data(MzRequest.api().memberOrder(2), String.class));
        login(phone);
        return id;
    }

    @Test
    public void balanceShowsAmountsAndOpensItsScreens() throws Exception {
        String phone = "13904000001";
        int id = login(phone).getUserId();
        recharge("100");
        APIService api = MzRequest.api();
        // Starting certification, reporting it verified and querying its result makes the backend
        // record the user as certified. The refreshed user info is then stored in the application
        // before the balance screen starts.
        String bizId = data(api.authStartCertification(), JSONObject.class).getString("bizId");
        backend.reportVerified(phone, "张三");
        api.queryCertificationResult(bizId).execute();
        MZApplication.getApplication().setUserInfo(data(api.accessPersonalInformation("" + id), UserInfoBean.class));
        BalanceActivity a = start(BalanceActivity.class);
        waitFor(() -> "100.00".equals(a.allAmountTx.getText().toString()));
        // Nothing is frozen yet, because no withdrawal has been made.
        assertEquals("总金额包含冻结金额 0.00 元", a.frozenAmountTx.getText().toString());
        assertEquals("0.00", a.allWithDrawTx.getText().toString());

        click(a.tv_charge);
        // Robolectric keeps for-result starts and plain starts in separate queues, so the charge
        // start is read from both. The for-result entry is kept for the reply sent later.
        ShadowActivity.IntentForResult charge = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(BalanceChargeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.orderList);
        assertEquals(BalanceOrderListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.withDraw_rl);
        Intent w = shadowOf(a).getNextStartedActivity();
        assertEquals(BalanceWithDrawActivity.class.getName(), w.getComponent().getClassName());
        // The withdraw screen receives the shown available amount as a string extra.
        assertEquals("100.00", w.getStringExtra("canWithDraw"));

        recharge("50");
        // The RESULT_OK reply makes the screen reload: 100 + 50 = 150.00.
        shadowOf(a).receiveResult(charge.intent, Activity.RESULT_OK, null);
        waitFor(() -> "150.00".equals(a.allAmountTx.getText().toString()));
    }

    @Test
    public void rechargeIsPaidOnlyWhenReported() throws Exception {
        int id = login("13904000002").getUserId();
        BalanceChargeActivity a = start(BalanceChargeActivity.class);
        ((TextView) a.findViewById(R.id.mAmount)).setText("30");
        AlipayWallet.served = null;
        click(a.findViewById(R.id.mButton));
        // Alipay's SDK answers here without paying; its memo is shown
        waitFor(AlipayWallet::servedAnswerShown);
        // Without a paid report, the charge screen stays open and the balance stays at zero.
        assertFalse(a.isFinishing());
        assertEquals("0.00", balance().getAllAmount());

        // The replacement wallet marks the user's latest order paid and then returns resultStatus
        // 9000, which the screen takes as a successful payment.
        AlipayWallet.wallet = orderInfo -> {
            backend.reportPaid(backend.lastOrderNo("13904000002"));
            return Collections.singletonMap("resultStatus", "9000");
        };
        try {
            click(a.findViewById(R.id.mButton));
            waitFor(a::isFinishing);
        } finally {
            AlipayWallet.wallet = null;
        }
        assertEquals("充值成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("30.00", balance().getAllAmount());

        BalanceChargeActivity b = start(BalanceChargeActivity.class);
        ((TextView) b.findViewById(R.id.mAmount)).setText("20");
        click(b.findViewById(R.id.ll_wechat_charge));
        click(b.findViewById(R.id.mButton));
        waitFor(() -> "您还未安装微信客户端".equals(toast()));
        // Index 2 is this user's third order, the WeChat one; its status stays 0 because no client
        // was there to pay it.
        assertEquals(0, backend.rows("orders", id).get(2).getIntValue("orderStatus"));
        assertEquals("30.00", balance().getAllAmount());
    }
    @Test
    public void withdrawChecksPasswordMinimumAndBalance() throws Exception {
        int id = login("13904000003").getUserId();
        payPassword("13904000003", id);
        recharge("100");
        BalanceWithDrawActivity a = start(BalanceWithDrawActivity.class,
                new Intent(MZApplication.getContext(), BalanceWithDrawActivity.class).putExtra("canWithDraw", "100.00"));
        // The fee of 2.00 and the minimum load separately, and both are waited for before typing.
        waitFor(() -> "2.00".equals(a.single_amount.getText().toString()) && a.minDr != null);
        assertEquals("1.最低提现金额单笔￥10.00", a.mMinDr.getText().toString());
        a.et_withdraw_ali.setText("pay@example.com");
        a.want_withDraw.setText("5");
        click(a.btn);
        // 5 is below the 10.00 minimum, so nothing is sent.
        assertEquals("最小提现金额10.00元", toast());

        a.want_withDraw.setText("30");
        // 30 minus the 2.00 fee gives 28.00 received.
        assertEquals("￥28.00", a.realAmount.getText().toString());
        click(a.btn);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("￥30.00", ((TextView) d.findViewById(R.id.want_withDraw1)).getText().toString());
        TextView password = d.findViewById(R.id.password);
        // Typing into the dialog's password field submits without any button tap; the wrong
        // password gets a toast and the right one sends the request.
        password.setText("111111");
        waitFor(() -> "支付密码错误".equals(toast()));
        password.setText("123456");
        waitFor(a::isFinishing);
        assertEquals("提现申请成功!", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(WithdrawSuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A pending withdrawal freezes its 30.00 but leaves the total at 100.00.
        assertEquals("100.00", balance().getAllAmount());
        assertEquals("30.00", balance().getFrozenAmount());

        // the screen still holds the old balance: the backend refuses
        BalanceWithDrawActivity b = start(BalanceWithDrawActivity.class,
                new Intent(MZApplication.getContext(), BalanceWithDrawActivity.class).putExtra("canWithDraw", "100.00"));
        waitFor(() -> b.minDr != null);
        b.et_withdraw_ali.setText("pay@example.com");
        // 100.00 total minus 30.00 frozen leaves 70.00, so the backend refuses 80.
        b.want_withDraw.setText("80");
        click(b.btn);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText("123456");
        waitFor(() -> "余额不足".equals(toast()));
        assertFalse(b.isFinishing());
    }

    @Test
    public void incomeMovesIntoBalance() throws Exception {
        earnIncome("13904000004", "13904000104");
        BalanceChangeActivity a = start(BalanceChangeActivity.class);
        // 4.95 is the 5 percent commission earned by earnIncome.
        waitFor(() -> "4.95".equals(a.mIncome.getText().toString()));
        a.mAmount.setText("5");
        click(a.mButton);
        // 5 exceeds the 4.95 available.
        assertEquals("输入金额大于可转收益", toast());
        // The all button copies the whole transferable income into the amount field.
        click(a.mAll);
        assertEquals("4.95", a.mAmount.getText().toString());
        click(a.mButton);
        waitFor(() -> "0.00".equals(a.mIncome.getText().toString()));
        assertEquals("转入成功", toast());
        assertEquals("4.95", balance().getAllAmount());
    }

    @Test
    public void billListsIncomeAndWithdrawalsWithTheirDetail() throws Exception {
        int id = earnIncome("13904000005", "13904000105");
        // Moving the income into the balance first is what gives the bill its income row. The
        // recharge below adds no row, as the count of 2 shows.
        MzRequest.api().incomeTransferBalance("" + id, "4.95").execute();
        payPassword("13904000005", id);
        recharge("100");
        withdraw(id, "30");
        BalanceOrderListActivity a = start(BalanceOrderListActivity.class);
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the withdrawal, the most recent entry; the income entry is row 1.
        assertEquals("提现", text(list, 0, R.id.mType));
        assertEquals("-30.00", text(list, 0, R.id.mAmount));
        assertEquals("执行中", text(list, 0, R.id.mStatus));
        assertEquals("pay@example.com", text(list, 0, R.id.mAccount));
        assertEquals("收益", text(list, 1, R.id.mType));
        assertEquals("+4.95", text(list, 1, R.id.mAmount));
        assertEquals("成功", text(list, 1, R.id.mStatus));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        BalanceOrderDetailActivity d = (BalanceOrderDetailActivity) next(a);
        waitFor(() -> "￥30.00".equals(d.mTopAmount.getText().toString()));
        assertEquals("-30.00", d.mAmount.getText().toString());
        assertEquals("提现", d.mType.getText().toString());
        assertEquals("执行中", d.mStatus.getText().toString());
        // The same 2.00 withdrawal fee appears in the detail.
        assertEquals("2.00", d.mServeAmount.getText().toString());
        // The detail's order number must equal the one in the backend's first withdrawal row for
        // this user.
        assertEquals(backend.rows("withdrawals", id).get(0).getString("orderNo"), d.mOrderNo.getText().toString());
    }

    @Test
    public void myIncomePageAndItsBridge() throws Exception {
        String token = login("13904000006").getToken();
        MyIncomeActivity a = start(MyIncomeActivity.class);
        WebView page = (WebView) a.webView.getView();
        // The page URL is the H5 base, then the income page, then the login token as a query
        // parameter.
        assertEquals(ConfigurationInformation.getBaseH5Url() + "pages/myIncome/income?token=" + token, shadowOf(page).getLastLoadedUrl());
        // The bridge is fetched by its registered name, jsObj, and its methods are called
        // directly, as the page's script would call them.
        MyIncomeActivity.JsInteration bridge = (MyIncomeActivity.JsInteration) shadowOf(page).getJavascriptInterface("jsObj");
        bridge.appTrans();
        ShadowActivity.IntentForResult trans = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(VipGiveActivity.class.getName(), trans.intent.getComponent().getClassName());
        assertEquals(5001, trans.requestCode);
        // appLogin starts BalanceChangeActivity with request code 5000, whatever its name
        // suggests.
        bridge.appLogin();
        ShadowActivity.IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(BalanceChangeActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(5000, login.requestCode);

        click(a.cRight);
        assertEquals(IncomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawRecordsByMonthAndStatus() throws Exception {
        int id = login("13904000007").getUserId();
        payPassword("13904000007", id);
        recharge("100");
        withdraw(id, "30");
        WithdrawRecordActivity a = start(WithdrawRecordActivity.class);
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals("支付宝", text(a.mRecyclerView, 0, R.id.tv_record_card_name));
        assertEquals("30.00", text(a.mRecyclerView, 0, R.id.tv_record_card_price));
        assertEquals("待审核", text(a.mRecyclerView, 0, R.id.tv_record_card_status));

        // Row 2 of the status column is the success filter; the pending record drops out and the
        // empty view shows.
        pick(a.mcStatus, false, 0, 2);
        assertEquals("成功", a.mcStatus.getText().toString());
        waitFor(() -> a.mRecordNone.getVisibility() == View.VISIBLE);
        // Row 1 brings the pending record back.
        pick(a.mcStatus, false, 0, 1);
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 1);
        // the same month a year earlier
        pick(a.mcDate, true, 0, -2);
        waitFor(() -> a.mRecordNone.getVisibility() == View.VISIBLE);
        assertEquals(0, a.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void withdrawWithoutBalanceExtraOrMinimumAndALoneDot() throws Exception {
        int id = login("13924000031").getUserId();
        payPassword("13924000031", id);
        // no balance passed in: shown as zero, and any amount is more than that
        BalanceWithDrawActivity a = start(BalanceWithDrawActivity.class);
        // Without the canWithDraw extra the available amount is zero.
        assertEquals("￥0.00", a.now_can_withDraw.getText().toString());
        a.want_withDraw.setText("5");
        assertEquals("超出可提现金额", toast());
        // The over-limit input is cleared as it is typed, and a toast is shown.
        assertEquals("", a.want_withDraw.getText().toString());
        // a lone "." is no amount yet
        a.et_withdraw_ali.setText("pay@example.com");
        a.want_withDraw.setText(".");
        // A lone dot gives 0.00 received.
        assertEquals("￥0.00", a.realAmount.getText().toString());
        click(a.btn);
        assertEquals("请输入金额!", toast());

        // the minimum could not be had: the server checks it
        backend.failNext("/api/v1/pay/withdraw/getMinWithdrawAmt");
        BalanceWithDrawActivity b = start(BalanceWithDrawActivity.class,
                new Intent(MZApplication.getContext(), BalanceWithDrawActivity.class).putExtra("canWithDraw", "100.00"));
        waitFor(() -> "网络异常".equals(toast()));
        b.et_withdraw_ali.setText("pay@example.com");
        b.want_withDraw.setText("5");
        click(b.btn);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText("123456");
        waitFor(() -> "最低提现金额10.00元".equals(toast()));
    }

    @Test
    public void withdrawRecordOfAnotherStatusShowsNoOldStatus() throws Exception {
        int id = login("13924000032").getUserId();
        payPassword("13924000032", id);
        recharge("100");
        withdraw(id, "30");
        WithdrawRecordActivity a = start(WithdrawRecordActivity.class);
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals("待审核", text(a.mRecyclerView, 0, R.id.tv_record_card_status));
        // reviewed, neither paid nor failed yet
        backend.rows("withdrawals", id).get(0).put("withdrawStatus", 2);
        // Row 0 of the status column reloads the list; the status text for 2 is empty rather than
        // the previous pending label.
        pick(a.mcStatus, false, 0, 0);
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals("", text(a.mRecyclerView, 0, R.id.tv_record_card_status));
    }
}
