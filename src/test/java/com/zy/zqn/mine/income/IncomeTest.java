/*
 * Covers the income list by profit type and the detail of one income. It also holds
 * failedPageAskedAgain, which ExpTest and MyOrderTest import as well. The first test uses
 * BalanceTest.earnIncome to give the user one income, switches tabs and opens the detail by the
 * backend row's id. The second test writes 11 rows of profitType 6, so that only 10 come on the
 * first page. failedPageAskedAgain makes the backend fail the next request to a path, scrolls to
 * the end, waits for a new toast, then scrolls again and waits for the full count.
 */
package com.zy.zqn.mine.income;

import static com.zy.zqn.mine.balane.BalanceTest.click;
import static com.zy.zqn.mine.balane.BalanceTest.earnIncome;
import static com.zy.zqn.mine.balane.BalanceTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.mine.balane.MyIncomDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

/** The income list by profit type (IncomeActivity) and an income's detail (MyIncomDetailActivity). */
public class IncomeTest extends AppTestBase {

    @Test
    public void incomeListByTypeAndDetail() throws Exception {
        int id = earnIncome("13904000011", "13904000111");
        IncomeActivity a = start(IncomeActivity.class);
        // the first tab's list is empty, so its answer can't be seen: give it time to arrive
        long loaded = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > loaded);
        // mText5 is the tab that lists this 会员收益 row.
        click(a.mText5);
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals("会员收益", text(a.mRecyclerView, 0, R.id.mType));
        assertEquals("13904000111", text(a.mRecyclerView, 0, R.id.mPhone));
        // 4.95 is 5% of the 99.0 order, which the rate and formula lines of the detail also show.
        assertEquals("+4.95", text(a.mRecyclerView, 0, R.id.mAmount));
        // 购卡收益: none
        click(a.mText1);
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 0);

        // The user's first revenues row is the one income earned above; its id is the extra the
        // detail screen loads.
        String revenue = backend.rows("revenues", id).get(0).getString("id");
        MyIncomDetailActivity d = start(MyIncomDetailActivity.class,
                new Intent(MZApplication.getContext(), MyIncomDetailActivity.class).putExtra("id", revenue));
        TextView top = d.findViewById(R.id.mTopAmount);
        waitFor(() -> "+4.95".equals(top.getText().toString()));
        assertEquals("【订单金额】：￥99.0", ((TextView) d.findViewById(R.id.mMoney)).getText().toString());
        assertEquals("【刷卡人】：13904000111", ((TextView) d.findViewById(R.id.mPeople)).getText().toString());
        assertEquals("【收益人】：13904000011", ((TextView) d.findViewById(R.id.mIncomPeople)).getText().toString());
        assertEquals("【费率】：5.0%", ((TextView) d.findViewById(R.id.mIncomeRate)).getText().toString());
        assertEquals("99.00×5%", ((TextView) d.findViewById(R.id.mDetail)).getText().toString());
    }

    @Test
    public void aFailedPageIsAskedAgain() throws Exception {
        int id = login("13925000001").getUserId();
        for (int i = 0; i < 11; i++) {
            JSONObject e = new JSONObject();
            e.put("id", backend.nextId());
            e.put("userId", id);
            e.put("profitType", 6);
            e.put("chargeUserMobile", "13925000101");
            e.put("earningsAmount", BigDecimal.ONE);
            // One millisecond apart, which keeps the 11 rows in a fixed order.
            e.put("orderTime", System.currentTimeMillis() - i);
            backend.table("revenues").add(e);
        }
        IncomeActivity a = start(IncomeActivity.class);
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() == 10);
        failedPageAskedAgain(a.mRecyclerView, "/api/v1/profit/revenueList", 11);
    }

    /**
     * Loads more at the end of the list while the next page's request fails, then loads more
     * again: the failed page is asked again and shown, up to count rows in all.
     */
    public static void failedPageAskedAgain(RecyclerView list, String path, int count) {
        backend.failNext(path);
        // Counting toasts first lets the wait notice a new toast even when the last one already
        // had the same text.
        int toasts = ShadowToast.shownToastCount();
        more(list);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("网络异常", toast());
        more(list);
        // Reaching count rows shows that the page which failed was fetched again and added.
        waitFor(() -> list.getAdapter().getItemCount() == count);
    }

    /** Scrolls to the end of the list, which loads more. */
    private static void more(RecyclerView list) {
        // Idles first so the rows just loaded are laid out before scrolling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A small scroll back and then a large one forward produce a fresh scroll to the end, even
        // when the list already sits at the bottom after a failed load.
        list.scrollBy(0, -100);
        list.scrollBy(0, 10000);
    }
}
