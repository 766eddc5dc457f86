package com.zy.zqn.mine.cards;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSON;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.CalBean;
import com.zy.zqn.bean.CardBean;
import com.zy.zqn.bean.NeedConfirmBean;
import com.zy.zqn.network.MzRequest;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import stub.backend.Backend;

/**
 * Helpers for the card, plan and voucher screens: pickers, list rows, and a user's card, channel
 * and plan made through the app's own requests.
 */
public abstract class CardsTestBase extends AppTestBase {
    /**
     * Its last four digits, 7890, are what the plan detail shows after the bank name.
     */
    public static final String CREDIT_NO = "6253301234567890";

    /**
     * ButterKnife drops clicks until a post to the main looper has run; a test that ended right
     * after a click leaves it dropping them, since the looper is cleared between tests.
     */
    @Before
    public void takeClicks() throws Exception {
        // The flag is static, so it is set with a null target. If ButterKnife renames it, every
        // test fails here before it starts.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The view showing the text, the last one in the tree (a picker's rows come after its bar). */
    public static TextView text(View root, String text) {
        // Later matches overwrite earlier ones, so the last match in depth-first order wins. The
        // result is null when nothing shows the text.
        TextView found = null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            found = (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                found = t == null ? found : t;
            }
        }
        return found;
    }

    /** Picks the item in the picker dialog shown last and confirms it. */
    public static void pick(String item) {
        // A missing item makes text() return null, and the click below then throws.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        text(root, item).performClick();
        text(root, "确定").performClick();
        idle();
    }

    /** Lets ButterKnife take the next click: it drops the clicks until the main looper has run. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many of the app's requests are on their way; each answer reaches the main looper before its request ends. */
    public static int requestsRunning() {
        try {
            Field client = MzRequest.class.getDeclaredField("mOkHttpClient");
            client.setAccessible(true);
            // The client is a static field of MzRequest, read with a null target.
            Dispatcher d = ((OkHttpClient) client.get(null)).dispatcher();
            // Queued calls count too, so a request still waiting for a dispatcher slot keeps this
            // above zero.
            return d.runningCallsCount() + d.queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper until every request of the app has been answered. */
    public static void answered() {
        waitFor(() -> requestsRunning() == 0);
        // Once the count is zero, every answer is already posted. Idling runs those callbacks.
        idle();
    }

    /** The row at the position, once the list is laid out. */
    public static View row(RecyclerView list, int position) {
        // With an exact 1080 by 20000 size, rows far down the list are laid out.
        // findViewByPosition returns null for a row that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A credit card added with the app's request (quota 50000), as CardsAdapter hands it on. */
    public static CardBean.ListBean creditCard(String phone) throws Exception {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("cardNo", CREDIT_NO);
        map.put("binkId", "ICBC");
        map.put("billingDate", "5");
        map.put("repaymentDate", "25");
        map.put("quota", "50000");
        map.put("type", "1");
        MzRequest.postApi().newCard(map).execute();
        // Takes the first card listed, page 1 of 10. Every caller passes a fresh user whose only
        // credit card is this one.
        String data = MzRequest.api().getCardInformation((long) MZApplication.getApplication().getUserId_2().intValue(), 1, 10, 0)
                .execute().body().getData();
        return JSON.parseObject(data, CardBean.class).getList().get(0);
    }

    /** A debit card added with the app's request. */
    public static void debitCard(String phone) throws Exception {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("cardNo", "6222021234567890123");
        map.put("binkId", "ICBC");
        map.put("type", "0");
        MzRequest.postApi().newCard(map).execute();
    }

    /** The card bound to the channel through the app's two binding requests. */
    public static void bind(CardBean.ListBean card, int channelId) throws Exception {
        HashMap<String, String> map = new HashMap<>();
        map.put("cardId", card.getCardId());
        // The arithmetic runs before the string concatenation: channel 1 gives "101" and channel 3
        // gives "301".
        map.put("channelCityId", channelId * 100 + 1 + "");
        map.put("channelId", channelId + "");
        map.put("mobile", card.getPhone());
        map.put("cvv2", "123");
        map.put("validityTime", "1230");
        String data = MzRequest.postApi().channelIncomingParts(map).execute().body().getData();
        String orderId = JSON.parseObject(data, NeedConfirmBean.class).getOrderId();
        // The code is the one the first binding request texted to the card's phone.
        MzRequest.api().bindChannel(orderId, card.getCardId(), channelId + "", Backend.lastCode(card.getPhone())).execute();
    }

    /** A plan of 3000 in three days over channel 1 (bound already), made with the app's requests. */
    public static void plan(CardBean.ListBean card) throws Exception {
        HashMap<String, String> map = new HashMap<>();
        map.put("cardId", card.getCardId());
        map.put("repayAmt", "3000");
        map.put("planDays", "3");
        map.put("classId", "440104");
        map.put("channelId", "1");
        String data = MzRequest.postApi().calculateRepaymentPlan(map).execute().body().getData();
        // The key from the calculation is what creates the plan. The server computes with channel
        // 1, so that channel must be bound first.
        MzRequest.api().insertRepaymentPlan(JSON.parseObject(data, CalBean.class).getKey()).execute();
    }
}
