/*
 * Tests the discovery tab (SubscibeFragment), the hot articles list and the welfare list. It
 * checks their rows as loaded from the backend and the web page each click opens, judged by the
 * url and share data given to WebViewActivity. The welfare tests also load older activities by
 * scrolling to the end, one of them after a failed first request. The row helper lays a list out
 * before reading a holder, and the page helper takes the next started activity, so each click is
 * checked exactly once.
 */
package com.zy.zqn.subscibe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.MainActivity;
import com.zy.zqn.R;
import com.zy.zqn.webview.WebViewActivity;

import org.junit.Test;

import java.time.Duration;

public class SubscribeTest extends AppTestBase {

    /**
     * Runs pending main-looper work, then measures and lays the list out at 1080×1920.
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and itemView
     * would then throw.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The web page the activity opened last: its url and the title of its share data. */
    private static String[] page(Activity from) {
        // Takes the next queued activity, so each call moves on to the next page that was opened.
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        JSONObject share = JSON.parseObject(web.getStringExtra("shareData"));
        // The share data must point at the same url the page loads.
        assertEquals(web.getStringExtra("url"), share.getString("url"));
        return new String[]{web.getStringExtra("url"), share.getString("title"), share.getString("desc")};
    }

    private static String article(String token, int id) {
        // The article url expected for a token and an article id.
        return "https://h5.app-host.example/#/pages/find/newsDetail?token=" + token + "&id=" + id;
    }

    @Test
    public void discoveryShowsTheActivityAndPopularArticlesAndOpensThem() throws Exception {
        String token = login("13902000701").getToken();
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        // After tab 1 is selected, fragment index 1 is taken to be the discovery fragment.
        SubscibeFragment subscribe = (SubscibeFragment) main.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = subscribe.mRecyclerView;
        // Row 0 carries the activity image and the two "more" buttons, and rows 1 to 4 are the
        // four articles.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("信用卡账单日和还款日是什么", ((TextView) row(list, 1).findViewById(R.id.mName)).getText().toString());
        assertEquals("3521", ((TextView) row(list, 1).findViewById(R.id.mEye)).getText().toString());

        // Drops activities started while MainActivity opened, so page() sees the one started by
        // the click.
        shadowOf(main).clearNextStartedActivities();
        row(list, 0).findViewById(R.id.mWelfImageView).performClick();
        String[] page = page(main);
        assertEquals("https://h5.lending-app.example/#/pages/activity/invite", page[0]);
        assertEquals("邀请好友得奖励", page[1]);

        row(list, 2).performClick();
        page = page(main);
        // The article on row 2 has id 2.
        assertEquals(article(token, 2), page[0]);
        assertEquals("如何提高信用卡额度", page[1]);

        row(list, 0).findViewById(R.id.mWelfMore).performClick();
        assertEquals(WelfareActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(list, 0).findViewById(R.id.mArMore).performClick();
        assertEquals(HotArtActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hotArticlesListAndOpenTheArticle() throws Exception {
        String token = login("13902000702").getToken();
        HotArtActivity hot = start(HotArtActivity.class);
        waitFor(() -> hot.mRecyclerView.getAdapter().getItemCount() == 6);
        // layoutTitle is the screen's title bar text.
        assertEquals("热门文章", hot.layoutTitle.getText().toString());

        row(hot.mRecyclerView, 3).performClick();
        String[] page = page(hot);
        assertEquals(article(token, 4), page[0]);
        assertEquals("最低还款额的利息怎么算", page[1]);
    }

    @Test
    public void welfareShowsTheNewActivityAndPagesTheOldOnes() {
        WelfareActivity welfare = start(WelfareActivity.class);
        RecyclerView list = welfare.mRecyclerView;
        // the running activity, then the first 5 of the 6 that ended
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // 100 ms of looper time lets the list settle. The scroll of 10000 px then reaches the end,
        // which loads the next page and adds the sixth ended activity: 1 + 5 = 6 becomes 7.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollBy(0, 10000);
        waitFor(() -> list.getAdapter().getItemCount() == 7);

        list.scrollToPosition(0);
        // Row 0 is the running activity and its image is mNewtImage. Row 5 below is the fifth
        // ended activity, whose share desc is empty.
        row(list, 0).findViewById(R.id.mNewtImage).performClick();
        String[] page = page(welfare);
        assertEquals("https://h5.lending-app.example/#/pages/activity/invite", page[0]);
        assertEquals("每邀请一位好友开通会员，奖励现金", page[2]);

        list.scrollToPosition(5);
        row(list, 5).findViewById(R.id.mContentImage).performClick();
        page = page(welfare);
        assertEquals("https://h5.lending-app.example/#/pages/activity/school", page[0]);
        assertEquals("开学季", page[1]);
        assertEquals("", page[2]);
    }

    @Test
    public void welfarePageThatFailedIsAskedAgain() {
        WelfareActivity welfare = start(WelfareActivity.class);
        RecyclerView list = welfare.mRecyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The next request for old activities fails. The list shows 网络异常 and keeps its 6 rows.
        backend.failNext("/api/v1/activity/getOldActivityList");
        list.scrollBy(0, 10000);
        waitFor(() -> "网络异常".equals(toast()));
        assertEquals(6, list.getAdapter().getItemCount());

        // the next pull asks for the second page again and shows its activity
        list.scrollBy(0, -100);
        // Scrolling up and back down to the end sets off another load, which must ask for the same
        // second page.
        list.scrollBy(0, 10000);
        waitFor(() -> list.getAdapter().getItemCount() == 7);
    }
}
