/*
 * Checks the level pager, buying a level through PayOrderActivity and the rules screen. card idles
 * the main looper, then searches the pager's laid-out pages for the one with a matching level
 * name, and fails the test if there is none. The user starts as 普通会员 with five cards and selects
 * the second card. Its buy button leads to PayOrderActivity, where WeChat pay cannot finish. The
 * order is therefore reported paid to the backend, and an OK result is handed back to
 * MyLevelActivity, which must then mark 白银会员 as current.
 */
package com.zy.zqn.mine.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.home.PayOrderActivity;

import org.junit.Test;

import java.time.Duration;

public class LevelTest extends AppTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The page of the pager that shows this level's card. */
    private static View card(ViewPager pager, String name) {
        // Only pages the ViewPager has created are children, normally the current one and its
        // neighbours, so the card looked for must be near the current item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (name.equals(((TextView) page.findViewById(R.id.tv_level_name)).getText().toString())) return page;
        }
        throw new AssertionError("no card " + name);
    }

    @Test
    public void levelsShowAndAPaidLevelRaisesTheUser() throws Exception {
        String phone = "13905100001";
        login(phone);
        MyLevelActivity level = start(MyLevelActivity.class);
        ViewPager pager = level.findViewById(R.id.vp_level);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(5, pager.getAdapter().getCount());
        // the user's own level is owned and can't be bought
        assertEquals("已拥有", text(level, R.id.tv_to_pay));
        assertFalse(level.findViewById(R.id.rl_to_pay).isClickable());
        assertEquals(View.VISIBLE, card(pager, "普通会员").findViewById(R.id.tv_current).getVisibility());

        // Item 1 is the next level up; selType 1 and id 2 below are what its buy button passes.
        pager.setCurrentItem(1);
        assertEquals("去升级", text(level, R.id.tv_to_pay));
        assertEquals("¥99", ((TextView) level.findViewById(R.id.rl_level_price).findViewById(R.id.tv_level_price)).getText().toString());
        assertEquals("5%", text(level, R.id.tv_platform_reward));
        level.findViewById(R.id.rl_to_pay).performClick();
        Intent buy = shadowOf(level).getNextStartedActivityForResult().intent;
        assertEquals(1, buy.getIntExtra("selType", 0));
        assertEquals(2, buy.getIntExtra("id", 0));

        PayOrderActivity pay = (PayOrderActivity) start(PayOrderActivity.class, buy);
        pay.findViewById(R.id.ll_wechat_buy_order).performClick();
        // Idles so that the WeChat choice is applied before the buy button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.btn_buy_order).performClick();
        waitFor(() -> "您还未安装微信客户端".equals(toast()));
        // With no WeChat client installed, the last order of the phone is marked paid in the
        // backend directly.
        backend.reportPaid(backend.lastOrderNo(phone));

        // Hands MyLevelActivity the OK result it waits for from the pay screen, which leads to the
        // refresh checked next.
        shadowOf(level).receiveResult(buy, Activity.RESULT_OK, null);
        waitFor(() -> card(pager, "白银会员").findViewById(R.id.tv_current).getVisibility() == View.VISIBLE);
        // Card 1 is now owned, so card 2 is the next one that can be bought.
        pager.setCurrentItem(1);
        assertEquals("已拥有", text(level, R.id.tv_to_pay));
        assertFalse(level.findViewById(R.id.rl_to_pay).isClickable());
        pager.setCurrentItem(2);
        assertEquals("去升级", text(level, R.id.tv_to_pay));

        level.findViewById(R.id.c_right).performClick();
        Activity rules = next(level);
        assertTrue(rules instanceof LevelRuleActivity);
        assertEquals("等级规则", text(rules, R.id.c_title));
    }
}
