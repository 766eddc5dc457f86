/*
 * Checks the experience screens after a paid level upgrade, and the paging of the experience
 * detail list. The first test buys level 3 through the API and reports the order paid to the
 * backend. It then reads the name, title and progress shown by ExpActivity and MyExpActivity. Each
 * screen's right-hand action must open ExpDetailActivity, whose only record is the VIP grant. The
 * second test writes 11 experience rows straight into the backend table and reuses
 * IncomeTest.failedPageAskedAgain for the second page.
 */
package com.zy.zqn.mine.exp;

import static org.junit.Assert.assertEquals;
import static com.zy.zqn.mine.income.IncomeTest.failedPageAskedAgain;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.network.MzRequest;

import org.junit.Test;

import java.time.Duration;

public class ExpTest extends AppTestBase {

    @Test
    public void experienceShowsLevelAndItsRecords() throws Exception {
        String phone = "13905200001";
        login(phone);
        // a paid level upgrade earns the experience that the level asks for
        MzRequest.api().memberOrder(3).execute();
        backend.reportPaid(backend.lastOrderNo(phone));

        ExpActivity exp = start(ExpActivity.class);
        waitFor(() -> exp.me_title.getText().length() > 0);
        assertEquals("用户0001", exp.me_name.getText().toString());
        assertEquals("初入江湖", exp.me_title.getText().toString());
        assertEquals(17, exp.progressBar.getProgress());

        MyExpActivity mine = start(MyExpActivity.class);
        waitFor(() -> mine.mCount.getText().length() > 0);
        // The one record below, +10000, is the whole total, shown here in units of ten thousand
        // with one decimal.
        assertEquals("1.0w", mine.mCount.getText().toString());
        assertEquals("江湖新秀", mine.mEndName.getText().toString());
        assertEquals(5, mine.progressBarH.getProgress());

        mine.cRight.performClick();
        Activity next = next(mine);
        assertTrue(next instanceof ExpDetailActivity);
        ExpDetailActivity detail = (ExpDetailActivity) next;
        waitFor(() -> detail.adapter.getItemCount() == 1);
        // Lets the RecyclerView lay out its row on the main looper before getChildAt(0) is read;
        // without this the child may not exist yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView type = detail.mRecyclerView.getChildAt(0).findViewById(R.id.mei_type);
        TextView num = detail.mRecyclerView.getChildAt(0).findViewById(R.id.mei_num);
        assertEquals("购买vip赠送", type.getText().toString());
        assertEquals("+10000", num.getText().toString());

        // Back on the first screen, whose own right-hand action must open the same detail list.
        exp.c_right.performClick();
        assertTrue(next(exp) instanceof ExpDetailActivity);
    }

    @Test
    public void aFailedPageIsAskedAgain() throws Exception {
        int id = login("13925000041").getUserId();
        // Eleven rows, one more than the first page of ten, so a second page has to be loaded.
        for (int i = 0; i < 11; i++) {
            JSONObject e = new JSONObject();
            e.put("userId", id);
            e.put("sourceId", id);
            e.put("type", 3);
            e.put("empiricalValue", 100L);
            // Each row is one millisecond older than the one before, so the rows keep a fixed,
            // distinct order by createTime.
            e.put("createTime", System.currentTimeMillis() - i);
            backend.table("experience").add(e);
        }
        ExpDetailActivity detail = start(ExpDetailActivity.class);
        waitFor(() -> detail.adapter.getItemCount() == 10);
        failedPageAskedAgain(detail.mRecyclerView, "/api/v1/level/getMyEmpiricalValueDetails", 11);
    }
}
