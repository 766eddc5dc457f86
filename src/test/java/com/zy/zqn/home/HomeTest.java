/*
 * Drives the home page inside MainActivity through its banner, consultation counter, notice
 * ticker, QR dialog and online-service entry in one test. Expected values are read from the same
 * API client the app uses, so the assertions follow whatever the test backend serves. Each click's
 * started intent is read through Robolectric's shadow of the activity.
 */
package com.zy.zqn.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.MainActivity;
import com.zy.zqn.R;
import com.zy.zqn.bean.CommonMessageBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.tool.qr.QRCodeDialog;
import com.zy.zqn.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class HomeTest extends AppTestBase {

    @Test
    public void homePageShowsBannersCountNoticesQrAndService() throws Exception {
        MainActivity main = start(MainActivity.class);
        Banner banner = main.findViewById(R.id.banner_main);
        TextView count = main.findViewById(R.id.tv_consulting_service);
        // Today's count comes straight from the API, with its data field parsed as a plain string
        // so it can be compared with the counter's text.
        String today = JSON.parseObject(MzRequest.api().numberConsultationsToday().execute().body().getData(), String.class);
        // the count rolls up frame by frame
        waitFor(() -> {
            // Each check advances the main looper by 100 ms so the roll-up makes progress between
            // checks, and the condition also waits for the banner adapter to be set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return banner.getAdapter() != null && today.equals(count.getText().toString());
        });
        assertEquals(3, banner.getRealCount());
        banner.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's first child is its internal RecyclerView, which is how the test reaches the
        // page's view holder; the jump without smooth scroll and the idle above make position 1
        // laid out.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        ((BannerImageHolder) pages.findViewHolderForAdapterPosition(1)).imageView.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.lending-app.example/#/pages/activity/newcomer", page.getStringExtra("url"));

        TextSwitcher ticker = main.findViewById(R.id.ts_home_notify);
        List<String> notices = new ArrayList<>();
        for (CommonMessageBean.ListBean n : JSON.parseObject(MzRequest.api().getMessageList(1, 10, 2).execute().body().getData(), CommonMessageBean.class).getList()) {
            notices.add(n.getTitle() + " " + n.getContent());
        }
        // the ticker turns to the next notice every 3 seconds. Robolectric's ViewAnimator shadow
        // keeps its own displayed index, so TextSwitcher writes every text into its second child.
        TextView notice = (TextView) ticker.getChildAt(1);
        // The ticker may already have moved past the first notice, so the test finds which one is
        // shown instead of assuming index 0.
        int shown = notices.indexOf(notice.getText().toString());
        assertTrue(shown >= 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The modulo wraps the expectation: if four notices were loaded and index 3 is shown, the
        // next expected is index 0.
        assertEquals(notices.get((shown + 1) % notices.size()), notice.getText().toString());
        // Drops the banner's earlier web-view intent so the next read sees the intent from the
        // notice click.
        shadowOf(main).clearNextStartedActivities();
        notice.performClick();
        assertEquals(NotifyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.ll_wechat_ask).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QRCodeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Drains the main looper after the dialog click so the work it posted has run before the
        // next click.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.ll_on_line).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(HomeFragment.kefuUrl, web.getStringExtra("url"));
    }
}

