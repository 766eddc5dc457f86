/*
 * Tests the coupon list screen against the test backend. It checks the rows of the new user's gift
 * coupons and what the use button opens for each kind. It also checks the tabs reached through
 * mText5 and mText2, and the paging that asks again for a page whose request failed. One coupon is
 * made to run out in the backend before the screen opens, so it shows up in a tab of its own.
 */
package com.zy.zqn.mine.ticket;

import static com.zy.zqn.mine.balane.BalanceTest.click;
import static com.zy.zqn.mine.balane.BalanceTest.text;
import static com.zy.zqn.mine.income.IncomeTest.failedPageAskedAgain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.bean.LoginBean;
import com.zy.zqn.mine.cards.CardsActivity;
import com.zy.zqn.network.ConfigurationInformation;
import com.zy.zqn.webview.WebViewActivity;

import org.junit.Test;

/** Coupons (TicketActivity): the new user's coupons in three tabs by status; using one opens its page. */
public class TicketTest extends AppTestBase {

    @Test
    public void couponsByStatusAndTheirUse() throws Exception {
        LoginBean user = login("13904000031");
        int id = user.getUserId();
        // the first 还款抵扣券 runs out
        backend.rows("coupons", id).get(0).put("invalidTime", System.currentTimeMillis() - 1000);
        TicketActivity a = start(TicketActivity.class);
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 4);
        assertEquals("还款抵扣券", text(a.mRecyclerView, 0, R.id.mTitleName));
        assertEquals("还款券", text(a.mRecyclerView, 0, R.id.mTipTextView));
        assertEquals("10", text(a.mRecyclerView, 0, R.id.mMoney));
        assertEquals("收款券", text(a.mRecyclerView, 1, R.id.mTipTextView));

        // mUser is the use button. A 还款券 opens the card list, and a 收款券 opens the cash-out web
        // page with the user's token in its url.
        click(a.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mUser));
        assertEquals(CardsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mUser));
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ConfigurationInformation.getBaseH5Url() + "pages/cashout/cashoutIndex?token=" + user.getToken(), page.getStringExtra("url"));

        // mText5 leads to the tab listing only the expired coupon.
        click(a.mText5);
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals("还款抵扣券", text(a.mRecyclerView, 0, R.id.mTitleName));
        // an expired one is not used
        click(a.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mUser));
        // The click started nothing, so Robolectric's queue of started activities is empty and
        // returns null.
        assertNull(shadowOf(a).getNextStartedActivity());
        click(a.mText2);
        // mText2 leads to a tab with no coupons for this user.
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aFailedPageIsAskedAgain() throws Exception {
        int id = login("13925000051").getUserId();
        // five coupons of the new user and six more
        for (int i = 0; i < 6; i++) {
            // Each of the six clones of the first coupon gets a new id, making eleven in all. The
            // first page shows ten, so the eleventh needs a second page.
            JSONObject c = backend.rows("coupons", id).get(0).clone();
            c.put("id", backend.nextId());
            backend.table("coupons").add(c);
        }
        TicketActivity a = start(TicketActivity.class);
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 10);
        // 11 is the full count expected once the second page has loaded.
        failedPageAskedAgain(a.mRecyclerView, "/api/v1/coupon/getUserCouponList", 11);
    }
}
