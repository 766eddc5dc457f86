/*
 * Checks the shares screen, giving shares to a friend and the records of gifts. goldMember leaves
 * the user logged in with a paid level-3 order. The give screen gets the amount that can be given
 * as its "shares" extra. An amount above that is refused and reset, and an unregistered phone
 * turns submit off. A valid amount with the friend's phone turns submit on. After giving 2, the
 * user has 1 share, the friend has 2 and the records screen shows the gift.
 */
package com.zy.zqn.mine.shares;

import static com.zy.zqn.mine.balane.BalanceTest.click;
import static com.zy.zqn.mine.balane.BalanceTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.network.MzRequest;

import org.junit.Test;

/** My shares, giving shares to a friend and the give records. */
public class SharesTest extends AppTestBase {

    /** Registers the friend, then the user buys 黄金会员 (3 shares, one 白银 place to give). */
    static int goldMember(String phone, String friend) throws Exception {
        // The user logs in second, so the session ends up as the user's.
        login(friend);
        int id = login(phone).getUserId();
        backend.reportPaid(JSON.parseObject(MzRequest.api().memberOrder(3).execute().body().getData(), String.class));
        return id;
    }

    @Test
    public void mySharesShowEachLevelsRates() throws Exception {
        goldMember("13904000041", "13904000141");
        MySharesActivity a = start(MySharesActivity.class);
        waitFor(() -> "当前等级：黄金会员".equals(a.mLevelName.getText().toString()));
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        // One row per level; row 2, the third, is 黄金会员, the user's own level.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("黄金会员", text(list, 2, R.id.tv_sale_level));
        assertEquals("3", text(list, 2, R.id.tv_shares));
        assertEquals("1.5%", text(list, 2, R.id.tv_share_profit));
    }

    @Test
    public void giveSharesToAFriendAndTheRecords() throws Exception {
        int id = goldMember("13904000042", "13904000142");
        ShareGiveActivity a = start(ShareGiveActivity.class,
                new Intent(MZApplication.getContext(), ShareGiveActivity.class).putExtra("shares", "3"));
        waitFor(() -> "白银会员".equals(a.mSelect.getText().toString()));
        assertEquals("3股", a.now_can_give.getText().toString());
        a.want_give.setText("4");
        // An amount over the 3 in the extra is refused at once and set back to that maximum.
        assertEquals("超出可转赠股份", toast());
        assertEquals("3", a.want_give.getText().toString());
        a.mPhone.setText("13904000999");
        // The phone check goes to the backend, so its toast has to be awaited.
        waitFor(() -> "该手机号未注册".equals(toast()));
        assertFalse(a.mSubmit.isEnabled());

        a.want_give.setText("2");
        a.mPhone.setText("13904000142");
        // Submit turns on only when a valid amount and a registered phone are both entered.
        waitFor(a.mSubmit::isEnabled);
        click(a.mSubmit);
        waitFor(a::isFinishing);
        assertEquals("转赠成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // 3 shares less the 2 given leaves 1.
        assertEquals(1, backend.user(id).getIntValue("myShares"));
        assertEquals(2, backend.find("users", "mobile", "13904000142").getIntValue("myShares"));

        click(a.cRight);
        SharesGiveListActivity r = (SharesGiveListActivity) next(a);
        RecyclerView list = r.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("-2股", text(list, 0, R.id.title));
        assertEquals("(转赠给好友13904000142)", text(list, 0, R.id.title1));
    }

    @Test
    public void aLoneDotIsNoAmountAndANewNumberDropsTheOldRecipient() throws Exception {
        goldMember("13925000021", "13925000121");
        ShareGiveActivity a = start(ShareGiveActivity.class,
                new Intent(MZApplication.getContext(), ShareGiveActivity.class).putExtra("shares", "3"));
        waitFor(() -> "白银会员".equals(a.mSelect.getText().toString()));
        a.want_give.setText(".");
        assertFalse(a.mSubmit.isEnabled());
        a.want_give.setText("2");
        a.mPhone.setText("13925000121");
        waitFor(a.mSubmit::isEnabled);
        // the number is replaced at once by one that no one has
        a.mPhone.setText("13925000999");
        waitFor(() -> "该手机号未注册".equals(toast()));
        // The recipient who was valid before must not keep submit on once the number changes.
        assertFalse(a.mSubmit.isEnabled());
    }
}
