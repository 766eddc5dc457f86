/*
 * Runs the card's repayment-plan screens against the stub backend: building a plan on
 * BankPlanActivity, binding a channel on BindChannelActivity, listing a card's plans, and working
 * one plan's steps on the detail screen. Most tests log a phone in, add a credit card through the
 * app's request, often bind channel 1, and then open a screen with the card as JSON under the
 * "data" extra. The screens load and calculate asynchronously, so each check first waits with
 * waitFor on an adapter count, a toast or the button's state. Rows are read through row, which
 * lays the list out so that findViewByPosition has a view to return. Every test that logs in uses
 * its own phone number.
 */
package com.zy.zqn.mine.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.BankListBean;
import com.zy.zqn.bean.CardBean;
import com.zy.zqn.network.MzRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import stub.backend.Backend;

public class PlanTest extends CardsTestBase {

    /**
     * Starts the activity with a single string extra; the screens here take either the card as
     * JSON under "data" or a plan id under "planId".
     */
    private static <T extends Activity> T open(Class<T> cls, String key, String value) {
        return start(cls, new Intent(MZApplication.getContext(), cls).putExtra(key, value));
    }

    /**
     * The id must name a TextView in the row; an id that is missing fails with a
     * NullPointerException.
     */
    private static String shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The plan screen for the card, its channels loaded, and its header. */
    private static View header(BankPlanActivity plan) {
        // The plan screen's adapter has four items once its channels are in; position 0 is the
        // header that the other helpers work with.
        waitFor(() -> plan.adpater.getItemCount() == 4);
        return row(plan.mRecyclerView, 0);
    }

    /** Picks the first province, city and area in the region picker over the screen. */
    private static void region(BankPlanActivity plan, View header) {
        // The address row opens a picker inside the activity's own window. Confirming without any
        // choice takes its defaults, and text returns the last "确定" in the tree, which is the
        // picker's.
        header.findViewById(R.id.mPlanAdressLL).performClick();
        text(plan.getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void buildPlanFromDaysThenListIt() throws Exception {
        login("13903000011");
        CardBean.ListBean card = creditCard("13903000011");
        bind(card, 1);
        BankPlanActivity plan = open(BankPlanActivity.class, "data", JSON.toJSONString(card));
        View header = header(plan);
        ((EditText) header.findViewById(R.id.mBackAmount)).setText("3000");
        // Picking "3" sets three plan days; region then supplies the last input, and the button is
        // enabled once the calculation has been answered.
        header.findViewById(R.id.mPlanDaysLL).performClick();
        pick("3");
        region(plan, header);
        waitFor(plan.mButton::isEnabled);
        // 0.68% of 3000 and 1 yuan a repayment over three rounds
        assertEquals("20.40", plan.mCalBean.getConsumeFee());
        assertEquals("3.00", plan.mCalBean.getPaymentFee());
        // The picker's default region comes back from the calculation as the city 广州市.
        assertEquals("广州市", plan.mCalBean.getClassName());

        // mSure confirms the plan in the dialog; the screen finishes on success and starts the
        // plan list.
        plan.mButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(7, plan.adapterDilogPlan.getItemCount());
        dialog.findViewById(R.id.mSure).performClick();
        waitFor(plan::isFinishing);
        assertEquals("计划生成成功", toast());
        BankPlanListActivity list = (BankPlanListActivity) next(plan);
        // Position 0 of the plan list is not a plan, so the new plan is the row at 1, shown with
        // two decimals and still pending.
        waitFor(() -> list.adpater.getItemCount() == 2);
        View row = row(list.mRecyclerView, 1);
        assertEquals("3000.00", shown(row, R.id.mAmount));
        assertEquals("待执行", shown(row, R.id.mType));
    }

    @Test
    public void reserveModeAndAmountRules() throws Exception {
        login("13903000012");
        CardBean.ListBean card = creditCard("13903000012");
        bind(card, 1);
        BankPlanActivity plan = open(BankPlanActivity.class, "data", JSON.toJSONString(card));
        View header = header(plan);
        ((Spinner) header.findViewById(R.id.spinner_code)).setSelection(1);
        row(plan.mRecyclerView, 0);
        idle();
        region(plan, header);
        // Toasts are cleared before each rule so that toast() reads only the one raised by the
        // next edit.
        ShadowToast.reset();
        ((EditText) header.findViewById(R.id.minAmount)).setText("200");
        // 200 is below the reserve minimum of 250.
        assertEquals("最低预留金额不能低于250元", toast());
        // a lone "." is no amount yet
        ShadowToast.reset();
        ((EditText) header.findViewById(R.id.minAmount)).setText(".");
        assertEquals("最低预留金额不能低于250元", toast());
        ((EditText) header.findViewById(R.id.minAmount)).setText("1000");
        // A reserve of 1000 passes its own rule, but mBackAmount is still empty, so the repayment
        // minimum of 200 is reported.
        assertEquals("还款金额不能低于200元", toast());
        ShadowToast.reset();
        ((EditText) header.findViewById(R.id.mBackAmount)).setText(".");
        assertEquals("还款金额不能低于200元", toast());

        ((EditText) header.findViewById(R.id.mBackAmount)).setText("3000");
        waitFor(plan.mButton::isEnabled);
        // a round with its fees fits in the reserve of 1000: four rounds of 750
        assertEquals(8, plan.mCalBean.getDetails().size());
        // Worked: 750 × 0.68% = 5.10, plus 1.00 for the repayment, plus 750 gives 756.10.
        assertEquals("756.10", plan.mCalBean.getMinRetainAmt());

        ((EditText) header.findViewById(R.id.mBackAmount)).setText("60000");
        // 60000 is above the quota of 50000 that creditCard gives the card. The toast comes after
        // a request, so the test waits for it, and the button stays disabled.
        waitFor(() -> "还款金额不能超过信用卡额度".equals(toast()));
        assertFalse(plan.mButton.isEnabled());
    }

    /** Types 广州 as the address and picks the first city that the search offers. */
    private static void pickGuangzhou(BindChannelActivity bind) {
        // Typing starts a city search. idleFor moves the main looper's clock 300 ms so that any
        // work the text change delayed by up to that long runs before the popup is awaited.
        bind.mAddressEdit.setText("广州");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowApplication app = shadowOf(MZApplication.getApplication());
        waitFor(() -> app.getLatestListPopupWindow() != null && app.getLatestListPopupWindow().isShowing());
        app.getLatestListPopupWindow().performItemClick(0);
        assertEquals("广州市", bind.selectCity.getName());
    }

    @Test
    public void bindChannelWithTheCodeItTexts() throws Exception {
        login("13903000013");
        CardBean.ListBean card = creditCard("13903000013");
        BankPlanActivity plan = open(BankPlanActivity.class, "data", JSON.toJSONString(card));
        header(plan);
        row(plan.mRecyclerView, 1).findViewById(R.id.mBinded).performClick();
        BindChannelActivity bind = (BindChannelActivity) next(plan);

        bind.mSalfCode.setText("123");
        bind.mEnTimeLL.performClick();
        // The expiry picker is a view added last to the content frame, not a dialog. Its first
        // ListView is clicked directly, and the confirmed value reads "0130" in mEnTime.
        ViewGroup content = bind.findViewById(android.R.id.content);
        View picker = content.getChildAt(content.getChildCount() - 1);
        ListView years = (ListView) ((ViewGroup) ((ViewGroup) ((ViewGroup) picker).getChildAt(0)).getChildAt(1)).getChildAt(0);
        years.performItemClick(null, 10, 10);
        text(picker, "确定").performClick();
        assertEquals("0130", bind.mEnTime.getText().toString());
        pickGuangzhou(bind);

        // The backend refuses a reserved phone that differs from the card's own.
        bind.mPhone.setText("13903999999");
        bind.mButton.performClick();
        waitFor(() -> "预留手机号与银行卡不符".equals(toast()));
        bind.mPhone.setText("13903000013");
        bind.mButton.performClick();
        // With the right phone, the backend texts a code and the screen shows the code field.
        waitFor(() -> bind.mCodeLL.getVisibility() == View.VISIBLE);
        // Chooses whichever of two codes differs from the one just texted, so this submit is sure
        // to be wrong.
        bind.mCode.setText("000000".equals(Backend.lastCode("13903000013")) ? "111111" : "000000");
        bind.mButton.performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        bind.mCode.setText(Backend.lastCode("13903000013"));
        bind.mButton.performClick();
        waitFor(bind::isFinishing);
        assertEquals("绑定成功!", toast());

        // A fresh screen reloads the channels, so row 1 now reads as bound.
        BankPlanActivity again = open(BankPlanActivity.class, "data", JSON.toJSONString(card));
        header(again);
        assertEquals("已绑定", shown(row(again.mRecyclerView, 1), R.id.mBinded));
    }

    @Test
    public void channelScreenTipDialogs() throws Exception {
        login("13903000014");
        CardBean.ListBean card = creditCard("13903000014");
        // Opens the binding screen directly, with the card and the first channel that
        // bindChannelCondition returns, both as JSON.
        String channels = MzRequest.api().bindChannelCondition(card.getCardId()).execute().body().getData();
        BindChannelActivity bind = start(BindChannelActivity.class, new Intent(MZApplication.getContext(), BindChannelActivity.class)
                .putExtra("bank", JSON.toJSONString(card)).putExtra("channel", JSON.parseArray(channels).getString(0)));
        bind.tips1.performClick();
        TipDialog code = (TipDialog) ShadowDialog.getLatestDialog();
        assertTrue(code.isShowing());
        assertEquals(R.mipmap.ic_salfcode_bg, shadowOf(code.mImageView.getDrawable()).getCreatedFromResId());
        // Dismissing and idling lets ButterKnife take the next click on tips2.
        code.dismiss();
        idle();
        bind.tips2.performClick();
        TipDialog time = (TipDialog) ShadowDialog.getLatestDialog();
        // Each tip opens its own TipDialog rather than reusing the first one.
        assertNotSame(code, time);
        assertEquals(R.mipmap.ic_time_bg, shadowOf(time.mImageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cardPlansScheduledAndDoneOpenTheDetail() throws Exception {
        login("13903000015");
        CardBean.ListBean card = creditCard("13903000015");
        bind(card, 1);
        // The first plan is suspended before the second is made, so the card holds one suspended
        // plan and one scheduled plan. The two reported steps are both successes.
        plan(card);
        String first = MzRequest.api().scheduleaRepayment(card.getCardId()).execute().body().getData();
        MzRequest.api().suspendedPlan(JSON.parseObject(first, BankListBean.ListBean.class).getPlanId() + "").execute();
        plan(card);
        backend.reportStep("13903000015", true);
        backend.reportStep("13903000015", true);

        BankPlanListActivity list = open(BankPlanListActivity.class, "data", JSON.toJSONString(card));
        waitFor(() -> list.adpater.getItemCount() == 2);
        View row = row(list.mRecyclerView, 1);
        assertEquals("进行中", shown(row, R.id.mType));
        // Worked: 2 of 6 steps done is 33% once the fraction 0.333 is shown as a whole percent.
        assertEquals("2/6", shown(row, R.id.mRate));
        assertEquals("33%", shown(row, R.id.progress_bar_Text));

        // Row 0's mRightText switches the list from the scheduled plan to the others; the
        // suspended first plan then shows at row 1.
        row(list.mRecyclerView, 0).findViewById(R.id.mRightText).performClick();
        waitFor(() -> list.adpater.getItemCount() == 2 && "暂停".equals(shown(row(list.mRecyclerView, 1), R.id.mType)));
        row(list.mRecyclerView, 1).performClick();
        // The row starts the detail for a result, with the clicked plan's id as a string.
        Intent detail = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(BankPlanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(JSON.parseObject(first, BankListBean.ListBean.class).getPlanId() + "", detail.getStringExtra("planId"));
    }

    @Test
    public void planDetailResendsAFailedStepAndStops() throws Exception {
        login("13903000016");
        CardBean.ListBean card = creditCard("13903000016");
        bind(card, 1);
        plan(card);
        backend.reportStep("13903000016", true);
        // The first step is reported done and the second failed, so the detail's rows 1 and 2 show
        // those two states.
        backend.reportStep("13903000016", false);
        String scheduled = MzRequest.api().scheduleaRepayment(card.getCardId()).execute().body().getData();
        BankPlanDetailActivity detail = open(BankPlanDetailActivity.class, "planId",
                JSON.parseObject(scheduled, BankListBean.ListBean.class).getPlanId() + "");
        // Seven items: the plan's header at 0 and six steps after it.
        waitFor(() -> detail.adpater.getItemCount() == 7);
        // The bank name comes from binkId "ICBC", and 7890 is the last four digits of CREDIT_NO.
        assertEquals("中国工商银行(7890)", detail.mBankInfo.getText().toString());
        assertEquals("广州市", detail.mAddress.getText().toString());
        // The detail header shows the amount without decimals, unlike the list's "3000.00".
        assertEquals("3000", shown(row(detail.mRecyclerView, 0), R.id.mAmount));

        View failed = row(detail.mRecyclerView, 2);
        assertEquals("失败", shown(failed, R.id.mStatus));
        // Clicking a failed step's status resends it, and the row goes back to pending.
        failed.findViewById(R.id.mStatus).performClick();
        waitFor(() -> "操作成功".equals(toast()));
        waitFor(() -> "待执行".equals(shown(row(detail.mRecyclerView, 2), R.id.mStatus)));

        // mStop ends the plan. The pending steps turn to paused, the done step keeps its state,
        // the caller gets RESULT_OK, and the card has no scheduled plan left.
        row(detail.mRecyclerView, 0).findViewById(R.id.mStop).performClick();
        waitFor(() -> "终止成功".equals(toast()));
        waitFor(() -> "暂停".equals(shown(row(detail.mRecyclerView, 2), R.id.mStatus)));
        assertEquals("已完成", shown(row(detail.mRecyclerView, 1), R.id.mStatus));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertNull(MzRequest.api().scheduleaRepayment(card.getCardId()).execute().body().getData());
    }

    @Test
    public void aPendingPlanWithNothingPlannedYetShowsNoProgress() {
        // AdapterPlanList is checked on its own inside a bare Activity, with an empty card and one
        // plan whose only field set is status 0.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        com.zy.zqn.adapters.AdapterPlanList adapter = new com.zy.zqn.adapters.AdapterPlanList(host);
        list.setAdapter(adapter);
        BankListBean.ListBean pending = new BankListBean.ListBean();
        pending.setPlanStatus(0);
        adapter.reloadData(new CardBean.ListBean(), new java.util.ArrayList<>(java.util.Arrays.asList(pending)), 1);
        // Row 0 belongs to the card, so the plan is the row at 1. Both of its progress texts are
        // read while it has no step counts.
        View row = row(list, 1);
        assertEquals("待执行", shown(row, R.id.mType));
        assertEquals("0%", shown(row, R.id.progress_bar_Text));
        assertEquals("0%", shown(row, R.id.progress_bar_h_back_text));
    }

    /** The plan screen for a fresh card with channel 1 bound, its header shown. */
    private static BankPlanActivity boundPlan(String phone) throws Exception {
        login(phone);
        CardBean.ListBean card = creditCard(phone);
        bind(card, 1);
        BankPlanActivity plan = open(BankPlanActivity.class, "data", JSON.toJSONString(card));
        header(plan);
        return plan;
    }

    @Test
    public void headerRebindsKeepOneCalculationAnEdit() throws Exception {
        BankPlanActivity plan = boundPlan("13924000011");
        View header = header(plan);
        ((Spinner) header.findViewById(R.id.spinner_code)).setSelection(1);
        row(plan.mRecyclerView, 0);
        idle();
        region(plan, header);
        // the footer's toggle rebinds every row, the header too
        row(plan.mRecyclerView, 3).findViewById(R.id.mMore).performClick();
        row(plan.mRecyclerView, 3);
        row(plan.mRecyclerView, 3).findViewById(R.id.mMore).performClick();
        row(plan.mRecyclerView, 3);
        ShadowToast.reset();
        ((EditText) header.findViewById(R.id.minAmount)).setText("200");
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void lateCalculationOfOlderInputIsDropped() throws Exception {
        BankPlanActivity plan = boundPlan("13924000012");
        View header = header(plan);
        ((EditText) header.findViewById(R.id.mBackAmount)).setText("3000");
        header.findViewById(R.id.mPlanDaysLL).performClick();
        pick("3");
        CountDownLatch held = backend.holdNext("/api/v1/repay/calculateRepaymentPlan");
        region(plan, header);
        ((EditText) header.findViewById(R.id.mBackAmount)).setText("100");
        held.countDown();
        answered();
        assertNull(plan.mCalBean);
        assertFalse(plan.mButton.isEnabled());
    }

    @Test
    public void regionPickerReopensWithTheCitiesItShows() throws Exception {
        BankPlanActivity plan = boundPlan("13924000013");
        View header = header(plan);
        region(plan, header);
        String first = shown(header, R.id.mPlanAdress);
        header.findViewById(R.id.mPlanAdressLL).performClick();
        ViewGroup content = plan.findViewById(android.R.id.content);
        View picker = content.getChildAt(content.getChildCount() - 1);
        // Clicks the second item of the picker's first list, the provinces, so the address differs
        // from the first one.
        ListView provinces = (ListView) ((ViewGroup) ((ViewGroup) ((ViewGroup) picker).getChildAt(0)).getChildAt(1)).getChildAt(0);
        provinces.performItemClick(null, 1, 1);
        text(plan.getWindow().getDecorView(), "确定").performClick();
        assertNotEquals(first, shown(header, R.id.mPlanAdress));
        // opened again, the picker shows the first province with its own cities
        region(plan, header);
        assertEquals(first, shown(header, R.id.mPlanAdress));
    }

    @Test
    public void editedAddressMustBePickedAgain() throws Exception {
        login("13924000014");
        CardBean.ListBean card = creditCard("13924000014");
        String channels = MzRequest.api().bindChannelCondition(card.getCardId()).execute().body().getData();
        BindChannelActivity bind = start(BindChannelActivity.class, new Intent(MZApplication.getContext(), BindChannelActivity.class)
                .putExtra("bank", JSON.toJSONString(card)).putExtra("channel", JSON.parseArray(channels).getString(0)));
        bind.mSalfCode.setText("123");
        bind.mEnTime.setText("0130");
        bind.mPhone.setText("13924000014");
        pickGuangzhou(bind);

        bind.mAddressEdit.setText("火星");
        bind.mButton.performClick();
        assertEquals("请选择地址", toast());
    }
}
