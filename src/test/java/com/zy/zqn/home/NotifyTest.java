/*
 * Tests the notice list, the notice detail and the message centre. Read state is checked twice: on
 * screen through each row's or tab's unread dot, and on the server through the total that the
 * message-list call reports. row() lays a list out by hand so its row views exist, and unread()
 * asks the server again after each action. The last test uses latches to hold the backend's
 * answers across an activity recreation.
 */
package com.zy.zqn.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.bean.CommonMessageBean;
import com.zy.zqn.network.MzRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;


public class NotifyTest extends AppTestBase {

    /** The row as drawn now. */
    static View row(RecyclerView list, int position) {
        // Idles first so pending adapter work has run, then measures and lays out at a fixed
        // 1080x1920. Without a layout pass findViewHolderForAdapterPosition can return null and
        // .itemView would throw. VipListTest reuses this helper.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int unread(int messageType) throws Exception {
        // Returns the total from the list response's extra for the given message type, the figure
        // these tests assert as the unread count.
        return JSON.parseObject(MzRequest.api().getMessageList(1, 10, messageType).execute().body().getData(), CommonMessageBean.class).getExtra().getTotal();
    }

    @Test
    public void noticeOpensItsDetailWhichMarksItReadThenOneClickReadsAll() throws Exception {
        login("13902000501");
        NotifyActivity notify = start(NotifyActivity.class);
        RecyclerView list = notify.findViewById(R.id.rv_notify);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_notify_unread).getVisibility());

        row(list, 1).performClick();
        // Clicking a row opens the detail with that notice's title and content. Opening it is what
        // marks it read: row 1's dot turns invisible while row 0 stays unread.
        NotifyDetailActivity detail = (NotifyDetailActivity) next(notify);
        assertEquals("还款通道调整", ((TextView) detail.findViewById(R.id.tv_notify_detail_title)).getText().toString());
        assertEquals("部分银行还款通道单笔限额已调整，请以绑卡页面显示为准。", ((TextView) detail.findViewById(R.id.tv_notify_detail_content)).getText().toString());
        waitFor(() -> row(list, 1).findViewById(R.id.tv_notify_unread).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_notify_unread).getVisibility());
        // After one detail view the server counts 3 unread of type 2. c_right then reads the rest,
        // down to 0.
        assertEquals(3, unread(2));

        notify.findViewById(R.id.c_right).performClick();
        waitFor(() -> row(list, 0).findViewById(R.id.tv_notify_unread).getVisibility() == View.INVISIBLE);
        assertEquals(0, unread(2));
    }

    @Test
    public void messageCentreShowsUnreadDotsAndReadsAll() throws Exception {
        String phone = "13902000502";
        login(phone);
        // a paid recharge leaves a message of the user's own
        String orderNo = JSON.parseObject(MzRequest.api().balanceRecharge("1").execute().body().getData(), String.class);
        MzRequest.api().payWithWeChatPay1(orderNo).execute();
        backend.reportPaid(orderNo);

        MessageCenterActivity centre = start(MessageCenterActivity.class);
        View leftTip = centre.findViewById(R.id.mLeftTip);
        View rightTip = centre.findViewById(R.id.mRightTip);
        waitFor(() -> leftTip.getVisibility() == View.VISIBLE);
        // Fragment 0 is the my-messages page; the common page is fragment 1 and is only looked up
        // after the right tab is tapped.
        MyMessageFragment mine = (MyMessageFragment) centre.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, mine.mRecyclerView.getAdapter().getItemCount());

        centre.findViewById(R.id.mRightText).performClick();
        waitFor(() -> rightTip.getVisibility() == View.VISIBLE);
        CommonMessageFragment common = (CommonMessageFragment) centre.getSupportFragmentManager().getFragments().get(1);
        assertEquals(4, common.mRecyclerView.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idle();
        // layout_right reads everything: both tab dots go and both message types count 0 on the
        // server.
        centre.findViewById(R.id.layout_right).performClick();
        waitFor(() -> leftTip.getVisibility() == View.GONE && rightTip.getVisibility() == View.GONE);
        assertEquals(0, unread(1));
        assertEquals(0, unread(2));
    }

    @Test
    public void messageCentreTurnedKeepsOnePageWithItsDot() throws Exception {
        String phone = "13923000501";
        login(phone);
        String orderNo = JSON.parseObject(MzRequest.api().balanceRecharge("1").execute().body().getData(), String.class);
        MzRequest.api().payWithWeChatPay1(orderNo).execute();
        backend.reportPaid(orderNo);
        String list = "/api/v2/message/getMessageList";
        // holdNext returns a latch that keeps the next message-list answer back until it is
        // counted down. The test waits for backend.holding to turn false before it arms the second
        // hold.
        CountDownLatch firstPage = backend.holdNext(list);
        ActivityController<MessageCenterActivity> controller = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        waitFor(() -> !backend.holding(list));
        CountDownLatch secondPage = backend.holdNext(list);
        controller.get().findViewById(R.id.mRightText).performClick();
        waitFor(() -> !backend.holding(list));
        MyMessageFragment loadingMine = (MyMessageFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        CommonMessageFragment loadingCommon = (CommonMessageFragment) controller.get().getSupportFragmentManager().getFragments().get(1);

        // the screen turns while both pages load: their late answers find no view and do no harm;
        // the restored first page is shown again, alone, and sets its dot
        controller.recreate();
        // Both latches are released only after recreate, so both answers arrive after the first
        // activity is gone. They still fill the old fragments' mData, with 1 and 4 rows.
        firstPage.countDown();
        secondPage.countDown();
        waitFor(() -> loadingMine.mData.size() == 1 && loadingCommon.mData.size() == 4);
        MessageCenterActivity centre = controller.get();
        waitFor(() -> centre.findViewById(R.id.mLeftTip).getVisibility() == View.VISIBLE);
        // After recreation only the restored first page exists and it is visible; the second page
        // returns only when its tab is tapped.
        assertEquals(1, centre.getSupportFragmentManager().getFragments().size());
        assertEquals(true, centre.getSupportFragmentManager().getFragments().get(0).isVisible());
        centre.findViewById(R.id.mRightText).performClick();
        waitFor(() -> centre.findViewById(R.id.mRightTip).getVisibility() == View.VISIBLE);
        assertEquals(2, centre.getSupportFragmentManager().getFragments().size());
    }
}
