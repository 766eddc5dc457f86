/*
 * Checks the product order list, filtered by status and by month, and its paging after a failed
 * page. The first test makes two product orders and pays only the first. It also makes a member
 * order, which must not appear in the list. BalanceTest.pick then chooses a status and a month.
 * The second test makes 11 orders, so a second page is needed, and hands the list to
 * IncomeTest.failedPageAskedAgain.
 */
package com.zy.zqn.mine.order;

import static com.zy.zqn.mine.balane.BalanceTest.pick;
import static com.zy.zqn.mine.balane.BalanceTest.text;
import static com.zy.zqn.mine.income.IncomeTest.failedPageAskedAgain;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.network.MzRequest;

import org.junit.Test;

/** My orders (MyOrderActivity): the product orders of the month, by status. */
public class MyOrderTest extends AppTestBase {

    @Test
    public void ordersByStatusAndMonth() throws Exception {
        login("13904000021");
        // productOrder answers with the order number as a JSON string, which is parsed and then
        // reported paid.
        backend.reportPaid(JSON.parseObject(MzRequest.api().productOrder(101).execute().body().getData(), String.class));
        MzRequest.api().productOrder(102).execute();
        // a member level is no product order
        MzRequest.api().memberOrder(2).execute();
        MyOrderActivity a = start(MyOrderActivity.class);
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        View none = a.findViewById(R.id.mOrderNone);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Order 102, made last, comes first; it was never paid, so it shows 处理中, while the paid
        // 101 shows 成功.
        assertEquals("还款月卡", text(list, 0, R.id.order_title));
        assertEquals("¥59.00", text(list, 0, R.id.order_price));
        assertEquals("处理中", text(list, 0, R.id.order_status));
        assertEquals("还款周卡", text(list, 1, R.id.order_title));
        assertEquals("成功", text(list, 1, R.id.order_status));

        // The chosen status leaves only the paid 还款周卡.
        pick(a.findViewById(R.id.mc_status), false, 0, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("还款周卡", text(list, 0, R.id.order_title));
        // Moving the date picker to another month leaves no orders, so the empty view shows.
        pick(a.findViewById(R.id.mc_date), true, 0, -2);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageIsAskedAgain() throws Exception {
        login("13925000011");
        for (int i = 0; i < 11; i++) {
            MzRequest.api().productOrder(102).execute();
        }
        MyOrderActivity a = start(MyOrderActivity.class);
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        failedPageAskedAgain(list, "/api/v1/userCardVoucher/productPurchaseHistory", 11);
    }
}
