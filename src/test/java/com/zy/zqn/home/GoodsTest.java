/*
 * Checks the home tab's product list and the product detail against the replacement backend. It
 * covers search, the login gate before a product opens, the detail and pay-order screens, dropping
 * a late answer to an earlier search, and asking again for a next page that failed. Helpers type
 * into the search box, run the main looper for a set time, and load more by scrolling or by
 * dragging the refresh view. The backend's hold, fail and list hooks let a test delay, break or
 * extend the products answer.
 */
package com.zy.zqn.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.youth.banner.Banner;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.MainActivity;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.mine.RegisterActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class GoodsTest extends AppTestBase {

    /**
     * Sets the query, taps the search icon and idles, so the click's own work has run before the
     * caller waits on the list.
     */
    private static void search(MainActivity main, String kws) {
        ((EditText) main.findViewById(R.id.et_main_search)).setText(kws);
        main.findViewById(R.id.img_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The products endpoint, used as the key for the backend's hold and fail hooks.
     */
    static final String PRODUCTS = "/api/v1/userCardVoucher/productVipList";

    /** Runs the main looper for a second, so an answer released just before has arrived. */
    static void settle() throws InterruptedException {
        // Fifty rounds of idling plus a 20 ms sleep come to about one second. A fixed wait is
        // needed here because the check that follows is that nothing changed.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The list scrolled to its end, or if it is there already, dragged up past it: load more. */
    static void loadMore(RecyclerView list) {
        // While the list can still scroll down, one large scroll takes it to the end, which starts
        // loading the next page.
        if (list.canScrollVertically(1)) {
            list.scrollBy(0, 100000);
            return;
        }
        // The list's parent is the refresh view that loads more when dragged up past the end.
        View refresh = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // A press at y=300, moves to 200 and 100, then a release: an upward drag of 200 pixels,
        // with all events at the same time.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    @Test
    public void searchListsProductsAndATapAsksLoginThenOpensDetail() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.mri_produce);
        // With no search, the list shows four products.
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        search(main, "还款");
        // The query 还款 narrows the four products to three.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("还款周卡", ((TextView) NotifyTest.row(list, 0).findViewById(R.id.tv_product_name)).getText().toString());

        // Clears the starts made so far, so the next check sees only what the tap started.
        shadowOf(main).clearNextStartedActivities();
        // Without a token, the tap opens registration instead of the detail.
        NotifyTest.row(list, 0).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("13902000201");
        // The same row, on a screen that was not rebuilt, now opens the detail, so the login state
        // is read when the row is tapped.
        NotifyTest.row(list, 0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("type", 0));
        assertEquals(101L, detail.getLongExtra("id", 0));
    }

    @Test
    public void searchRefusesBlankAndShowsEmptyWhenNothingMatches() {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.mri_produce);
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        // Spaces alone count as blank, and the search is refused with a toast.
        search(main, "  ");
        assertEquals("搜索内容不能为空", toast());

        search(main, "没有这种商品");
        // The empty-state view and the refresh view sit under the list's grandparent, so both are
        // looked up from there.
        View page = (View) list.getParent().getParent();
        waitFor(() -> page.findViewById(R.id.tv_empty_product).getVisibility() == View.VISIBLE);
        // When nothing matches, the refresh view holding the list is gone.
        assertEquals(View.GONE, page.findViewById(R.id.xrefreshview).getVisibility());
    }

    @Test
    @Config(qualifiers = PHONE)
    public void detailShowsTheProductAndBuyOpensPayOrder() {
        Intent intent = new Intent(MZApplication.getContext(), GoodsDetailActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("id", 101L);
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, intent);
        // A non-null mData means the detail answer arrived and was bound to the views.
        waitFor(() -> detail.mData != null);

        assertEquals("还款周卡", ((TextView) detail.findViewById(R.id.c_title)).getText().toString());
        assertEquals("19.90", ((TextView) detail.findViewById(R.id.tv_goods_price)).getText().toString());
        assertEquals("购买后7天内，智能还款免收手续费。", ((TextView) detail.findViewById(R.id.tv_goods_content)).getText().toString());
        assertEquals("激活后7天", ((TextView) detail.findViewById(R.id.tv_goods_time)).getText().toString());
        assertEquals("联系客服激活", ((TextView) detail.findViewById(R.id.tv_goods_service)).getText().toString());
        assertEquals("还款免手续费", ((TextView) detail.findViewById(R.id.tv_goods_rights_interests)).getText().toString());
        assertEquals("购买即送 还款券 一张", ((TextView) detail.findViewById(R.id.tv_goods_give)).getText().toString().trim());
        assertEquals(1, ((Banner) detail.findViewById(R.id.banner_goods)).getRealCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.project_list)).getAdapter().getItemCount());

        // The buy button must lie wholly inside the window before it is tapped.
        assertOnScreen(detail.findViewById(R.id.tv_go_buy));
        detail.findViewById(R.id.tv_go_buy).performClick();
        PayOrderActivity pay = (PayOrderActivity) next(detail);
        // The pay screen receives selType 0 and the id as an int extra, although the detail got it
        // as a long.
        assertEquals(0, pay.getIntent().getIntExtra("selType", -1));
        assertEquals(101, pay.getIntent().getIntExtra("id", 0));
        assertEquals("还款周卡", ((TextView) pay.findViewById(R.id.tv_order_title)).getText().toString());
        assertEquals("¥19.90", ((TextView) pay.findViewById(R.id.tv_order_price)).getText().toString());
        assertEquals("购买后7天内，智能还款免收手续费。", ((TextView) pay.findViewById(R.id.tv_order_detail)).getText().toString());
    }

    @Test
    public void aLateAnswerToAnEarlierSearchIsDropped() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.mri_produce);
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        // holdNext keeps back the next products answer until the returned latch is counted down.
        CountDownLatch late = backend.holdNext(PRODUCTS);
        search(main, "还款");
        // Waits on the backend's holding state before the second search, so the first search's
        // request is the one held.
        waitFor(() -> !backend.holding(PRODUCTS));
        search(main, "年卡");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The first search's answer is released only after the second search's single result is
        // already shown.
        late.countDown();
        settle();
        // After the late answer has had time to arrive, the list must still show the one 年卡
        // result.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("收款年卡", ((TextView) NotifyTest.row(list, 0).findViewById(R.id.tv_product_name)).getText().toString());
    }

    @Test
    public void aNextPageThatFailedIsAskedAgain() throws Exception {
        // eleven more cards, so the list has a second page
        JSONArray products = backend.list("products");
        List<JSONObject> more = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // Each copy is parsed from product 101's JSON text, so it is a separate object whose
            // id can be changed without touching the original.
            JSONObject card = JSONObject.parseObject(products.stream().map(JSONObject.class::cast)
                    .filter(p -> p.getIntValue("id") == 101).findFirst().get().toJSONString());
            // Ids 2300 to 2310 keep the eleven copies distinct from one another and from the
            // products already listed.
            card.put("id", 2300 + i);
            more.add(card);
        }
        // products is the backend's own list, so the copies are served at once and must be taken
        // out again afterwards.
        products.addAll(more);
        try {
            MainActivity main = start(MainActivity.class);
            RecyclerView list = main.findViewById(R.id.mri_produce);
            // The first page holds ten products.
            waitFor(() -> list.getAdapter().getItemCount() == 10);

            // failNext makes the next products request fail, which the app shows as the 网络异常
            // toast.
            backend.failNext(PRODUCTS);
            loadMore(list);
            waitFor(() -> "网络异常".equals(toast()));
            // The failed page adds nothing, so the list keeps its first ten.
            assertEquals(10, list.getAdapter().getItemCount());
            loadMore(list);
            // The four original products plus the eleven copies make 15, so the page asked again
            // adds the last 5.
            waitFor(() -> list.getAdapter().getItemCount() == 15);
        } finally {
            // Runs in finally because the backend is shared by later tests, even when this one
            // fails.
            products.removeAll(more);
        }
    }
}
