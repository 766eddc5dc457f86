/*
 * Tests VipListFragment hosted in a bare FragmentActivity. The member list loads, and a row opens
 * GoodsDetailActivity with type 1 and the member's id. A keyword search whose answer arrives late
 * is ignored in favour of the newer search. Row views are read through NotifyTest.row, which lays
 * the list out first.
 */
package com.zy.zqn.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import org.robolectric.Robolectric;

public class VipListTest extends AppTestBase {

    @Test
    public void vipListShowsMemberLevelsAndATapOpensTheirDetail() throws Exception {
        login("13902000601");
        // nothing in the app hosts this fragment: a plain activity does
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VipListFragment vip = new VipListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, vip).commitNow();
        RecyclerView list = host.findViewById(R.id.mri_produce);
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        TextView name = NotifyTest.row(list, 0).findViewById(R.id.tv_vip_name);
        assertEquals("白银会员", name.getText().toString());
        assertEquals("直推提成10%", ((TextView) NotifyTest.row(list, 0).findViewById(R.id.tv_vip_special_1)).getText().toString());
        NotifyTest.row(list, 0).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("type", 0));
        // Type 1 and id 2 are the same extras PayOrderTest uses to open the member detail it buys
        // over WeChat.
        assertEquals(2L, detail.getLongExtra("id", 0));
    }

    @Test
    public void aLateAnswerToAnEarlierKeywordIsDropped() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VipListFragment vip = new VipListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, vip).commitNow();
        RecyclerView list = host.findViewById(R.id.mri_produce);
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        // Holds the answer to the next products request, so the first keyword's search stays
        // pending while the second keyword's answer fills the list with one row.
        CountDownLatch late = backend.holdNext(GoodsTest.PRODUCTS);
        vip.setKws("会员");
        waitFor(() -> !backend.holding(GoodsTest.PRODUCTS));
        vip.setKws("钻石");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        late.countDown();
        // Releasing the held answer and settling lets it arrive; the list must still show only the
        // second keyword's single result.
        GoodsTest.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("钻石会员", ((TextView) NotifyTest.row(list, 0).findViewById(R.id.tv_vip_name)).getText().toString());
    }
}
