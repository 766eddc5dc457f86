/*
 * Tests the coupon picker, MyTicketActivity, against the test backend, both when a repayment plan
 * opens it and when it is opened alone. The first test fills in the plan form and opens the picker
 * through the plan's request for a result. It then hands the picked coupon back to the plan and
 * checks the fee row, and opens the picker again for lower and unreadable amounts. The second test
 * changes the backend's coupon table under an open picker and pulls to refresh, checking that the
 * pick mark stays on the same coupon.
 */
package com.zy.zqn.mine.ticket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.CardBean;
import com.zy.zqn.bean.TicketsBean;
import com.zy.zqn.mine.cards.BankPlanActivity;
import com.zy.zqn.mine.cards.CardsTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class MyTicketTest extends CardsTestBase {

    /**
     * Reads the text of a TextView found by id under a row or a screen. The cast fails if the id
     * names another kind of view.
     */
    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void pickACouponForThePlan() throws Exception {
        login("13903000041");
        CardBean.ListBean card = creditCard("13903000041");
        bind(card, 1);
        BankPlanActivity plan = start(BankPlanActivity.class,
                new Intent(MZApplication.getContext(), BankPlanActivity.class).putExtra("data", JSON.toJSONString(card)));
        RecyclerView form = plan.findViewById(R.id.mRecyclerView);
        // The plan form has four rows. Row 0 is the header holding amount, days, address and
        // coupon, and row 3 holds the service fee read further down.
        waitFor(() -> form.getAdapter().getItemCount() == 4);
        View header = row(form, 0);
        ((EditText) header.findViewById(R.id.mBackAmount)).setText("3000");
        header.findViewById(R.id.mPlanDaysLL).performClick();
        // Chooses 3 in the days picker opened by the click just above.
        pick("3");
        header.findViewById(R.id.mPlanAdressLL).performClick();
        // Confirms the address dialog. The wait then takes the 选择卡券 hint as the sign that the
        // coupon row can be opened.
        text(plan.getWindow().getDecorView(), "确定").performClick();
        waitFor(() -> "选择卡券".equals(((TextView) header.findViewById(R.id.mPlanTicket)).getHint() + ""));

        header.findViewById(R.id.mPlanTicketLL).performClick();
        // The click starts the picker for a result. This same request intent is used below to
        // start the picker, to feed the result back and as the base for the 1500 case.
        ShadowActivity.IntentForResult request = shadowOf(plan).getNextStartedActivityForResult();
        MyTicketActivity tickets = start(MyTicketActivity.class, request.intent);
        waitFor(() -> tickets.adpater.getItemCount() == 3);
        // two repayment coupons of 10, then the general one of 20 (from 2000)
        View general = row(tickets.findViewById(R.id.mRecyclerView), 2);
        // Row 2 is the general coupon, worth 20 and usable from 2000, so an amount of 3000
        // qualifies.
        assertEquals("20", shown(general, R.id.mMoney));
        general.performClick();
        tickets.findViewById(R.id.ll_add_bank1).performClick();
        // Confirming with ll_add_bank1 finishes the picker with RESULT_OK and the chosen coupon as
        // JSON under data.
        assertEquals(Activity.RESULT_OK, shadowOf(tickets).getResultCode());
        Intent result = shadowOf(tickets).getResultIntent();
        assertEquals(20, JSON.parseObject(result.getStringExtra("data"), TicketsBean.ListBean.class).getAmount());

        // Delivers the picker's result to the plan as if the picker had returned to it.
        shadowOf(plan).receiveResult(request.intent, Activity.RESULT_OK, result);
        // Worked example: 3000 × 0.68% is 20.40, and the coupon of 20 leaves the ￥0.40 checked
        // next.
        waitFor(() -> "收益加20元".equals(shown(row(form, 0), R.id.mPlanTicket)));
        // the coupon comes off the fee of 0.68% on 3000
        waitFor(() -> "￥0.40".equals(shown(row(form, 3), R.id.mServeAmount)));

        // below the general coupon's minimum only the repayment coupons are usable
        MyTicketActivity less = start(MyTicketActivity.class, new Intent(request.intent).putExtra("amount", "1500"));
        // The request is copied with amount overridden to 1500. Since 1500 is below the general
        // coupon's 2000, three rows become two.
        waitFor(() -> less.adpater.getItemCount() == 2);

        // a lone "." in the amount is no amount yet: the coupons open, asked with 0, and none is usable
        ((EditText) row(form, 0).findViewById(R.id.mBackAmount)).setText(".");
        row(form, 0).findViewById(R.id.mPlanTicketLL).performClick();
        // getNextStartedActivityForResult hands out each request once, so this call gets the
        // request made by the click just above, not the earlier one.
        MyTicketActivity none = start(MyTicketActivity.class, shadowOf(plan).getNextStartedActivityForResult().intent);
        waitFor(() -> none.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRefreshedListMarksOnlyThePickedCoupon() throws Exception {
        // The id is needed to read and change this user's coupon rows in the backend.
        int id = login("13925000061").getUserId();
        MyTicketActivity tickets = start(MyTicketActivity.class, new Intent(MZApplication.getContext(), MyTicketActivity.class)
                .putExtra("businessType", "2").putExtra("amount", "3000"));
        waitFor(() -> tickets.adpater.getItemCount() == 3);
        RecyclerView list = tickets.findViewById(R.id.mRecyclerView);
        // Picking row 2 sets its mark. The rest of the test checks that the mark follows this
        // coupon rather than its position.
        row(list, 2).performClick();
        // another repayment coupon comes before the picked one; a pull refreshes the list
        JSONObject first = backend.rows("coupons", id).get(0), more = first.clone();
        more.put("id", backend.nextId());
        backend.table("coupons").add(backend.table("coupons").indexOf(first), more);
        XRefreshView refresh = tickets.findViewById(R.id.xrefreshview);
        // Down at y 0 and up at y 1000 make a 1000-pixel pull; the wait below shows it refreshes
        // the list.
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 1000, 0));
        waitFor(() -> tickets.adpater.getItemCount() == 4);
        // mTopImageView is the pick mark. It is gone from the new row 2 and shown on row 3, where
        // the picked coupon now sits.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.mTopImageView).getVisibility());
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.mTopImageView).getVisibility());
    }
}
