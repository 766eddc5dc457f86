package com.zy.zqn.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.MainActivity;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.mine.RegisterActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class GoodsTest extends AppTestBase {

    private static void search(MainActivity main, String kws) {
        ((EditText) main.findViewById(R.id.et_main_search)).setText(kws);
        main.findViewById(R.id.img_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchListsProductsAndATapAsksLoginThenOpensDetail() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.mri_produce);
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        search(main, "还款");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("还款周卡", ((TextView) NotifyTest.row(list, 0).findViewById(R.id.tv_product_name)).getText().toString());

        shadowOf(main).clearNextStartedActivities();
        NotifyTest.row(list, 0).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("13902000201");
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

        search(main, "  ");
        assertEquals("搜索内容不能为空", toast());

        search(main, "没有这种商品");
        View page = (View) list.getParent().getParent();
        waitFor(() -> page.findViewById(R.id.tv_empty_product).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.xrefreshview).getVisibility());
    }

    @Test
    @Config(qualifiers = PHONE)
    public void detailShowsTheProductAndBuyOpensPayOrder() {
        Intent intent = new Intent(MZApplication.getContext(), GoodsDetailActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("id", 101L);
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, intent);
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

        assertOnScreen(detail.findViewById(R.id.tv_go_buy));
        detail.findViewById(R.id.tv_go_buy).performClick();
        PayOrderActivity pay = (PayOrderActivity) next(detail);
        assertEquals(0, pay.getIntent().getIntExtra("selType", -1));
        assertEquals(101, pay.getIntent().getIntExtra("id", 0));
        assertEquals("还款周卡", ((TextView) pay.findViewById(R.id.tv_order_title)).getText().toString());
        assertEquals("¥19.90", ((TextView) pay.findViewById(R.id.tv_order_price)).getText().toString());
        assertEquals("购买后7天内，智能还款免收手续费。", ((TextView) pay.findViewById(R.id.tv_order_detail)).getText().toString());
    }
}
