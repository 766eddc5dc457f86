/*
 * Runs CashActivity in both modes against the stub backend, with the list helpers click, pick and
 * text from BalanceTest. The plans list is fed by a card, a channel and a plan made through the
 * app's requests, with the ids read back from the backend's tables. The collections list is fed by
 * one row put straight into the backend's table. Each list is filtered by status through mcStatus,
 * and its row opens the matching detail screen.
 */
package com.zy.zqn.mine.cash;

import static com.zy.zqn.mine.balane.BalanceTest.click;
import static com.zy.zqn.mine.balane.BalanceTest.pick;
import static com.zy.zqn.mine.balane.BalanceTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.mine.cards.BankPlanDetailActivity;
import com.zy.zqn.network.MzRequest;

import org.junit.Test;

import java.util.HashMap;

/** My plans (CashActivity, viewType "1") and my collections with their detail (viewType "2"). */
public class CashTest extends AppTestBase {

    static CashActivity cash(String viewType) {
        return start(CashActivity.class, new Intent(MZApplication.getContext(), CashActivity.class).putExtra("viewType", viewType));
    }

    @Test
    public void plansOfTheMonthOpenTheirDetail() throws Exception {
        String phone = "13904000061";
        // login returns the user, whose id keys the backend's rows for cards and plans.
        int id = login(phone).getUserId();
        HashMap<String, String> card = new HashMap<>();
        card.put("cardNo", "6228360000000061");
        card.put("binkId", "ABC");
        card.put("type", "1");
        card.put("billingDate", "5");
        card.put("repaymentDate", "20");
        card.put("quota", "50000");
        card.put("mobile", phone);
        MzRequest.postApi().newCard(card).execute();
        // The card id is read from the backend's "cards" table rather than from the request's
        // answer.
        String cardId = backend.rows("cards", id).get(0).getString("cardId");
        HashMap<String, String> bind = new HashMap<>();
        bind.put("cardId", cardId);
        bind.put("channelId", "3");
        // Channel 3 takes city 301, the same channelId × 100 + 1 rule that the bind helper uses.
        bind.put("channelCityId", "301");
        bind.put("cvv2", "123");
        bind.put("validityTime", "1299");
        bind.put("mobile", phone);
        MzRequest.postApi().channelIncomingParts(bind).execute();
        HashMap<String, String> plan = new HashMap<>();
        plan.put("cardId", cardId);
        plan.put("channelId", "3");
        plan.put("classId", "440100");
        plan.put("repayAmt", "1000");
        plan.put("planDays", "2");
        // The calculation's key, read here as plain JSON, is what insertRepaymentPlan turns into a
        // stored plan.
        String key = JSON.parseObject(MzRequest.postApi().calculateRepaymentPlan(plan).execute().body().getData()).getString("key");
        MzRequest.api().insertRepaymentPlan(key).execute();

        CashActivity a = cash("1");
        assertEquals("我的计划", a.mTitle.getText().toString());
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 1);
        // binkId "ABC" is shown as 中国农业银行, followed by the last four digits of the card number.
        assertEquals("中国农业银行(0061)", text(a.mRecyclerView, 0, R.id.mci_card));
        assertEquals("1000.00", text(a.mRecyclerView, 0, R.id.mci_num));
        assertEquals("待执行", text(a.mRecyclerView, 0, R.id.mci_status));
        click(a.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(BankPlanDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the plan id that the backend stored for this user.
        assertEquals(backend.rows("plans", id).get(0).getString("planId"), detail.getStringExtra("planId"));

        // Choosing 进行中 filters out the one plan, which is still pending.
        pick(a.mcStatus, false, 0, 2);
        assertEquals("进行中", a.mcStatus.getText().toString());
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 0);
    }

    @Test
    public void collectionsByStatusAndTheirDetail() throws Exception {
        int id = login("13904000062").getUserId();
        // made by the H5 cash-out page
        long now = System.currentTimeMillis();
        // The collection is built the way the backend stores it, with amounts, bank names, card
        // endings, status and times.
        JSONObject c = new JSONObject();
        c.put("id", 9062);
        c.put("userId", id);
        c.put("cardNickName", "招商银行(4321)");
        c.put("creditBankName", "招商银行");
        c.put("creditCardNoPart", "4321");
        c.put("depositBankName", "中国工商银行");
        c.put("depositCardNoPart", "8765");
        c.put("transAmt", 1000);
        c.put("feeCount", 6.5);
        c.put("arrivalAmount", 993.5);
        c.put("orderNo", "C20240101000001");
        c.put("status", 1);
        c.put("createTime", now);
        c.put("orderStartTime", now);
        c.put("orderEndTime", now + 60000);
        backend.table("creditWithdraws").add(c);

        CashActivity a = cash("2");
        assertEquals("我的收款", a.mTitle.getText().toString());
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals("招商银行(4321)", text(a.mRecyclerView, 0, R.id.mci_card));
        // Status 1 is shown as 成功.
        assertEquals("成功", text(a.mRecyclerView, 0, R.id.mci_status));
        // Status filter 2 hides the row and filter 1 brings it back, so the filter is applied by
        // the request.
        pick(a.mcStatus, false, 0, 2);
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 0);
        pick(a.mcStatus, false, 0, 1);
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 1);

        click(a.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        CashDetailActivity d = (CashDetailActivity) next(a);
        // Worked: arrivalAmount 993.5 is transAmt 1000 minus feeCount 6.5. The detail shows it as
        // stored, without padding to two decimals.
        waitFor(() -> "993.5".equals(d.mAmount.getText().toString()));
        // The card name joins the credit card's nick name and the deposit bank with its last four
        // digits.
        assertEquals("招商银行(4321)-到中国工商银行(8765)", d.mCardName.getText().toString());
        assertEquals("￥1000", d.mCash.getText().toString());
        assertEquals("￥6.5", d.mServeAmount.getText().toString());
        assertEquals("到账", d.mcdTip5.getText().toString());
        assertEquals("C20240101000001", d.mOrderId.getText().toString());
    }
}
