/*
 * Tests giving membership places to another user and the monthly records of those gifts. The first
 * test buys a membership level through the API and reports it paid, which gives the acting user
 * places to give. It gives a 黄金 place, checks the recipient's memberId, checks that a lower place
 * for the same friend is refused, and reads the records for this month and a past month. The
 * second test writes eleven transfer rows straight into the backend, so the record list needs a
 * second page.
 */
package com.zy.zqn.mine.vip;

import static com.zy.zqn.mine.balane.BalanceTest.click;
import static com.zy.zqn.mine.balane.BalanceTest.pick;
import static com.zy.zqn.mine.balane.BalanceTest.text;
import static com.zy.zqn.mine.income.IncomeTest.failedPageAskedAgain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.network.MzRequest;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** VIP gifts (VipGiveActivity) and their records by month (VipGiveListActivity). */
public class VipGiveTest extends AppTestBase {

    @Test
    public void giveVipPlacesAndTheRecords() throws Exception {
        login("13904000051");
        // The second login is the user who buys and gives. The first one only has to exist to
        // receive the gift.
        login("13904000053");
        // 铂金会员: two 白银 places and one 黄金 place
        backend.reportPaid(JSON.parseObject(MzRequest.api().memberOrder(4).execute().body().getData(), String.class));
        VipGiveActivity a = start(VipGiveActivity.class);
        RecyclerView levels = a.findViewById(R.id.mRecyclerView);
        waitFor(() -> levels.getAdapter().getItemCount() == 2);
        assertEquals("白银会员", a.mSelect.getText().toString());
        // 可赠2 on row 0 is the number of 白银 places left to give.
        assertEquals("可赠2", text(levels, 0, R.id.mCount));
        click(levels.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("黄金会员", a.mSelect.getText().toString());
        a.mPhone.setText("13904000051");
        click(a.findViewById(R.id.mSubmit));
        waitFor(a::isFinishing);
        assertEquals("转赠成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The recipient's memberId becomes 3 after receiving the 黄金 place.
        assertEquals(3, backend.find("users", "mobile", "13904000051").getIntValue("memberId"));

        // a 白银 place for the friend who is 黄金 now
        VipGiveActivity b = start(VipGiveActivity.class);
        // A new gift screen again starts on 白银 as the chosen level.
        waitFor(() -> "白银会员".equals(b.mSelect.getText().toString()));
        ((EditText) b.findViewById(R.id.mPhone)).setText("13904000051");
        click(b.findViewById(R.id.mSubmit));
        // The friend already holds 黄金, which is above 白银, so the gift is refused with this toast.
        waitFor(() -> "对方已是该等级或更高等级会员".equals(toast()));

        click(b.findViewById(R.id.c_right));
        // c_right opens the records screen; next(b) is the activity that b started.
        VipGiveListActivity r = (VipGiveListActivity) next(b);
        // Two rows: this month's header and the one gift made above.
        waitFor(() -> r.mRecyclerView.getAdapter().getItemCount() == 2);
        TextView header = (TextView) r.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), header.getText().toString());
        assertEquals("-¥399.00", text(r.mRecyclerView, 1, R.id.title));
        assertEquals("(转赠给好友13904000051)", text(r.mRecyclerView, 1, R.id.title1));
        // the same month a year earlier
        pick(r.c_rightimg, true, 0, -2);
        waitFor(() -> r.mRecyclerView.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aFailedPageIsAskedAgain() throws Exception {
        int id = login("13925000031").getUserId();
        for (int i = 0; i < 11; i++) {
            JSONObject o = new JSONObject();
            o.put("userId", id);
            o.put("type", 0);
            o.put("amount", "99.00");
            o.put("mobile", "13925000131");
            // dateTime steps back one millisecond per row, so the eleven records get distinct
            // times in order.
            o.put("dateTime", System.currentTimeMillis() - i);
            backend.table("vipTransfers").add(o);
        }
        VipGiveListActivity r = start(VipGiveListActivity.class);
        // the month's header over its records
        waitFor(() -> r.mRecyclerView.getAdapter().getItemCount() == 11);
        // The first page holds the header plus ten records, which makes the 11 waited for above.
        // With all eleven records, the full count is 12.
        failedPageAskedAgain(r.mRecyclerView, "/api/v1/profit/transferredRecordList", 12);
    }
}
