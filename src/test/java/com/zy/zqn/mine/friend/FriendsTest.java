/*
 * Checks the friend screen with accounts that were registered through the share link. invite logs
 * in as the inviter and reads its share link. It then asks for a code for the new phone and
 * registers that phone with the code the backend recorded and the referees value taken from the
 * link. Each invite therefore leaves the inviter logged in. The test builds a chain a, then b,
 * then a third phone, and gives a ten more invitees. The screen is then viewed as b, who sees
 * inviter a and a team of one, and as a, who has no inviter and eleven members paged ten at a
 * time.
 */
package com.zy.zqn.mine.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.network.APIService;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.tool.PasswordUtils;

import org.junit.Test;

import java.time.Duration;

import stub.backend.Backend;

public class FriendsTest extends AppTestBase {

    /** Registers the phone as the share link's register page does, with the inviter's code. */
    private static void invite(String inviter, String phone) throws Exception {
        login(inviter);
        APIService api = MzRequest.api();
        String link = api.myInterfaceShareLinks().execute().body().getData();
        api.sendVerifyCodeUseMobile(phone, 1).execute();
        // "referees=" is nine characters long, so adding 9 to its index keeps everything after the
        // equals sign.
        MzRequest.postApi().postRegister(phone, PasswordUtils.getPassword("abc123"), Backend.lastCode(phone),
                link.substring(link.indexOf("referees=") + 9)).execute();
    }

    /**
     * Joins the action and data of the screen's next started intent so that a dial can be compared
     * as one string, such as ACTION_DIAL followed by tel:phone.
     */
    private static String dialled(MyFriendActivity a) {
        Intent call = shadowOf(a).getNextStartedActivity();
        return call.getAction() + " " + call.getData();
    }

    @Test
    public void teamShowsInviterAndPagedFriendsAndDials() throws Exception {
        String a = "13905300001", b = "13905300002";
        invite(a, b);
        invite(b, "13905300003");
        // i from 10 to 19 gives phones 13905300010 to 13905300019, so a has 11 direct invitees
        // when b is counted.
        for (int i = 10; i < 20; i++) {
            invite(a, "139053000" + i);
        }

        login(b);
        MyFriendActivity friend = start(MyFriendActivity.class);
        waitFor(() -> friend.mfiName.getText().length() > 0 && friend.mNum.getText().length() > 0);
        assertEquals("用户0001", friend.mfiName.getText().toString());
        assertEquals("1390****0001", friend.mfiPhone.getText().toString());
        assertEquals("普通会员", friend.mfiTime.getText().toString());
        // b's team is only the third phone, which b invited.
        assertEquals("1", friend.mNum.getText().toString());
        friend.callPhone.performClick();
        assertEquals(Intent.ACTION_DIAL + " tel:" + a, dialled(friend));

        // no inviter: the refusal shows; the team comes ten a page
        login(a);
        MyFriendActivity team = start(MyFriendActivity.class);
        waitFor(() -> "暂无上级".equals(toast()) && team.mDataArr.size() == 10);
        // no one to call
        team.callPhone.performClick();
        assertNull(shadowOf(team).getNextStartedActivity());
        assertEquals("11", team.mNum.getText().toString());
        // Idling lets the first page lay out. The first scroll to the end asks for page two, and
        // the second scroll brings its single row into view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        team.mRecyclerView.scrollBy(0, 10000);
        waitFor(() -> team.mDataArr.size() == 11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        team.mRecyclerView.scrollBy(0, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The last visible child is the eleventh member, b, whose team is the one phone b invited.
        int last = team.mRecyclerView.getChildCount() - 1;
        TextView num = team.mRecyclerView.getChildAt(last).findViewById(R.id.mfi_num);
        assertEquals("团队人数(1)", num.getText().toString());
        team.mRecyclerView.getChildAt(last).findViewById(R.id.call_phone).performClick();
        assertEquals(Intent.ACTION_DIAL + " tel:" + b, dialled(team));
    }
}
