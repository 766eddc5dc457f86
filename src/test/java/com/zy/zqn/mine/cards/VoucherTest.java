/*
 * Runs the card-voucher screen, with vouchers made by ordering the week card and having the
 * backend mark the order paid. One voucher is activated, given to another registered phone and
 * then found in that phone's list; the used and invalid tabs show their empty messages. Two more
 * tests cover a late answer for a tab the user has left and paging that fails. Clicks that follow
 * a toast or a dialog are preceded by idle so that ButterKnife takes them.
 */
package com.zy.zqn.mine.cards;

import static com.zy.zqn.mine.income.IncomeTest.failedPageAskedAgain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zqn.R;
import com.zy.zqn.network.MzRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;

public class VoucherTest extends CardsTestBase {

    /** A paid order for the week card (product 101) leaves a voucher to the user. */
    private static void buyWeekCard(String phone) throws Exception {
        // Orders product 101 as the logged-in user, then has the backend report that user's last
        // order as paid.
        MzRequest.api().productOrder(101).execute();
        backend.reportPaid(backend.lastOrderNo(phone));
    }

    private static String shown(View root, int id) {
        // a list that is reloading has no row yet
        return root == null ? null : ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void voucherTabsAndActivation() throws Exception {
        login("13903000031");
        buyWeekCard("13903000031");
        CardsVoucherActivity vouchers = start(CardsVoucherActivity.class);
        // One paid order gives one voucher row, with its name, its flag and the activate button.
        waitFor(() -> vouchers.adpater.getItemCount() == 1);
        View row = row(vouchers.mRecyclerView, 0);
        assertEquals("还款周卡", shown(row, R.id.tv_card_voucher_name));
        assertEquals("周卡", shown(row, R.id.tv_card_flag));
        assertEquals("去激活", shown(row, R.id.tv_card_voucher_btn));

        row.findViewById(R.id.tv_card_voucher_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "您已成功激活，请等待客服与您确认！".equals(toast()));
        waitFor(() -> "已激活".equals(shown(row(vouchers.mRecyclerView, 0), R.id.tv_card_voucher_btn)));

        vouchers.findViewById(R.id.ll_already_use).performClick();
        waitFor(() -> "没有已使用的商品券哦".equals(vouchers.mBankNone.getText().toString()));
        idle();
        vouchers.findViewById(R.id.ll_invalid).performClick();
        waitFor(() -> "没有已失效的商品券哦".equals(vouchers.mBankNone.getText().toString()));
    }

    @Test
    public void giveVoucherToARegisteredPhoneThenItsRecord() throws Exception {
        // 13903000033 is logged in first only so that it is registered; 13903000032 is the user
        // who buys and gives.
        login("13903000033");
        login("13903000032");
        buyWeekCard("13903000032");
        CardsVoucherActivity vouchers = start(CardsVoucherActivity.class);
        waitFor(() -> vouchers.adpater.getItemCount() == 1);
        row(vouchers.mRecyclerView, 0).findViewById(R.id.tv_card_voucher_give).performClick();
        // The give button starts ProductGiveActivity for a result; the test starts that screen
        // itself from the captured intent.
        ShadowActivity.IntentForResult request = shadowOf(vouchers).getNextStartedActivityForResult();
        ProductGiveActivity give = start(ProductGiveActivity.class, request.intent);
        assertEquals("还款周卡", give.tv_product_name.getText().toString());

        give.mPhone.setText("13903999998");
        give.mSubmit.performClick();
        waitFor(() -> "该手机号未注册".equals(toast()));
        idle();
        give.mPhone.setText("13903000033");
        give.mSubmit.performClick();
        waitFor(give::isFinishing);
        assertEquals("转赠成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(give).getResultCode());

        // Hands RESULT_OK back to the voucher screen, which reloads and finds no unused voucher
        // left.
        shadowOf(vouchers).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> "没有未使用的商品券哦".equals(vouchers.mBankNone.getText().toString()));
        vouchers.c_right.performClick();
        PoductGiveListActivity records = (PoductGiveListActivity) next(vouchers);
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        // The record list has two items, and the give record is the row at position 1.
        waitFor(() -> records.adapter.getItemCount() == 2);
        assertEquals("(转赠给好友13903000033)", shown(row(list, 1), R.id.title1));

        login("13903000033");
        CardsVoucherActivity received = start(CardsVoucherActivity.class);
        waitFor(() -> received.adpater.getItemCount() == 1);
    }

    @Test
    public void lateAnswerOfTheOldTabIsDropped() throws Exception {
        login("13924000041");
        buyWeekCard("13924000041");
        // The first list request is held, and the tab is switched only once the backend's holding
        // check for that path turns false. The held answer for the unused tab is released after
        // the used tab shows as empty, and the list must stay empty.
        CountDownLatch held = backend.holdNext("/api/v1/userCardVoucher/cardVoucherList");
        CardsVoucherActivity vouchers = start(CardsVoucherActivity.class);
        waitFor(() -> !backend.holding("/api/v1/userCardVoucher/cardVoucherList"));
        vouchers.findViewById(R.id.ll_already_use).performClick();
        waitFor(() -> "没有已使用的商品券哦".equals(vouchers.mBankNone.getText().toString()));
        held.countDown();
        answered();
        assertEquals(0, vouchers.adpater.getItemCount());
    }

    @Test
    public void failedLoadMoreAsksItsPageAgain() throws Exception {
        login("13924000042");
        // Eleven vouchers with a first page of ten leave one for the second page.
        // failedPageAskedAgain checks that a failed load of that page is asked again until all 11
        // are in.
        for (int i = 0; i < 11; i++) {
            buyWeekCard("13924000042");
        }
        CardsVoucherActivity vouchers = start(CardsVoucherActivity.class);
        waitFor(() -> vouchers.adpater.getItemCount() == 10);
        failedPageAskedAgain(vouchers.mRecyclerView, "/api/v1/userCardVoucher/cardVoucherList", 11);
    }
}
