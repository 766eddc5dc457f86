/*
 * Exercises the debit and credit card screens against the backend through CardsTestBase helpers.
 * Typing a card number starts a bank lookup that fills selectBankBin and the bank name. Saving
 * through the add screen creates a card, and tapping a row's edit opens the same screen in edit
 * mode to update that card. The last test holds one lookup answer back to check that a late answer
 * does not replace the result for the newer number.
 */
package com.zy.zqn.mine.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zy.zqn.R;
import com.zy.zqn.bean.CardBean;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;

public class CardsTest extends CardsTestBase {

    private static String shown(View row, int id) {
        // Returns the text of the given TextView inside a list row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void addDebitCardThenMyCardsListsIt() throws Exception {
        login("13903000001");
        CardsActivity cards = start(CardsActivity.class);
        // The empty view shows because the user has no cards yet.
        waitFor(() -> cards.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        cards.findViewById(R.id.ll_add_bank).performClick();
        BankCashAddActivity add = (BankCashAddActivity) next(cards);

        add.mCardNum.setText("6222021234567890123");
        // The bank name is filled in by the lookup for the typed number.
        waitFor(() -> "中国工商银行".equals(add.mCardName.getText().toString()));
        add.mCardName.performClick();
        pick("中国工商银行");
        add.mPhone.setText("13903000001");
        add.mButton.performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功!", toast());

        CardsActivity again = start(CardsActivity.class);
        RecyclerView list = again.findViewById(R.id.mRecyclerView);
        // One card after one add; the list's adapter field is named adpater.
        waitFor(() -> again.adpater.getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("中国工商银行", shown(row, R.id.mBankName));
        assertEquals("储蓄卡", shown(row, R.id.mCardType));
        assertEquals("6222021234567890123", shown(row, R.id.mCardNo));

        // 编辑: the number typed again and the bank picked, a new phone is saved to the same card
        row.findViewById(R.id.tv_edit).performClick();
        BankCashAddActivity edit = (BankCashAddActivity) next(again);
        assertEquals("编辑银行卡", edit.cTitle.getText().toString());
        edit.mCardNum.setText("6222021234567890123");
        waitFor(() -> edit.selectBankBin != null);
        edit.mCardName.performClick();
        pick("中国工商银行");
        edit.mPhone.setText("13903000009");
        edit.mButton.performClick();
        waitFor(edit::isFinishing);
        CardsActivity after = start(CardsActivity.class);
        waitFor(() -> after.adpater.getItemCount() == 1);
        // The count stays 1, so the edit updated the same card rather than adding one.
        assertEquals("13903000009", after.mData.get(0).getPhone());
    }

    @Test
    public void addCreditCardThenOpenItsPlanAndEditIt() throws Exception {
        login("13903000002");
        debitCard("13903000002");
        // the list's add button, under the cards, opens the credit card screen
        CardsActivity cards = start(CardsActivity.class);
        // The list layout shows because debitCard gave the user one card.
        waitFor(() -> cards.findViewById(R.id.ll_bank_list).getVisibility() == View.VISIBLE);
        cards.findViewById(R.id.ll_add_bank1).performClick();
        BankCreditAddActivity add = (BankCreditAddActivity) next(cards);
        add.mCardNum.setText(CREDIT_NO);
        waitFor(() -> "中国工商银行".equals(add.mBankName.getText().toString()));
        add.mPhone.setText("13903000002");
        add.mButton.performClick();
        // Sending without a bill date is stopped by the screen with a toast.
        assertEquals("请选择账单日期", toast());
        idle();
        add.mBillTimeLL.performClick();
        // Bill day 5 and repayment day 23 are picked, and 23 is checked again in the plan's data
        // extra.
        pick("5");
        add.mBackTimeLL.performClick();
        pick("23");
        add.mAmount.setText("50000");
        add.mButton.performClick();
        waitFor(add::isFinishing);

        CardsActivity again = start(CardsActivity.class);
        waitFor(() -> again.adpater.getItemCount() == 2);
        View row = row(again.findViewById(R.id.mRecyclerView), 0);
        // The new credit card is in row 0, ahead of the earlier debit card.
        assertEquals("信用卡", shown(row, R.id.mCardType));
        row.findViewById(R.id.ll_card).performClick();
        Intent plan = shadowOf(again).getNextStartedActivity();
        assertEquals(BankPlanActivity.class.getName(), plan.getComponent().getClassName());
        // The plan screen receives the card as JSON in its data extra.
        assertEquals(23, JSON.parseObject(plan.getStringExtra("data"), CardBean.ListBean.class).getRepaymentDate());

        row.findViewById(R.id.tv_edit).performClick();
        BankCreditAddActivity edit = (BankCreditAddActivity) next(again);
        assertEquals("编辑信用卡", edit.cTitle.getText().toString());
        assertEquals("5", edit.mBillTime.getText().toString());
        edit.mAmount.setText("60000");
        edit.mButton.performClick();
        waitFor(edit::isFinishing);
        CardsActivity after = start(CardsActivity.class);
        waitFor(() -> after.adpater.getItemCount() == 2);
        // Still two cards, and the quota changed from 50000 to 60000.
        assertEquals(60000, after.mData.get(0).getQuota());
    }

    @Test
    public void cardNumbersThatTheBankRefuses() throws Exception {
        login("13903000003");
        BankCashAddActivity add = start(BankCashAddActivity.class);
        add.mPhone.setText("13903000003");
        // a credit card's number on the debit card screen
        add.mCardNum.setText(CREDIT_NO);
        // The lookup finds a bank for the credit number, but the debit screen still refuses it.
        waitFor(() -> add.selectBankBin != null);
        add.mButton.performClick();
        waitFor(() -> "请输入储蓄卡卡号".equals(toast()));

        // no bank issues this prefix
        add.mCardNum.setText("9999991234567890");
        // An unknown prefix clears selectBankBin, so the refusal toast appears without any
        // request.
        waitFor(() -> add.selectBankBin == null);
        add.mButton.performClick();
        assertEquals("请输入正确银行卡号码", toast());

        add.mCardNum.setText("6222021234567890123");
        waitFor(() -> add.selectBankBin != null);
        add.mButton.performClick();
        waitFor(add::isFinishing);
    }

    @Test
    public void editDebitCardWithoutRetypingItsNumber() throws Exception {
        login("13924000001");
        debitCard("13924000001");
        CardsActivity cards = start(CardsActivity.class);
        waitFor(() -> cards.adpater.getItemCount() == 1);
        row(cards.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.tv_edit).performClick();
        BankCashAddActivity edit = (BankCashAddActivity) next(cards);
        edit.mPhone.setText("13924000009");
        answered();
        edit.mButton.performClick();
        waitFor(edit::isFinishing);
        CardsActivity after = start(CardsActivity.class);
        waitFor(() -> after.adpater.getItemCount() == 1);
        assertEquals("13924000009", after.mData.get(0).getPhone());
    }

    @Test
    public void creditCardBankFollowsTheLatestLookup() throws Exception {
        login("13924000002");
        BankCreditAddActivity add = start(BankCreditAddActivity.class);
        add.mCardNum.setText(CREDIT_NO);
        waitFor(() -> add.selectBankBin != null);
        // no bank issues this prefix
        add.mCardNum.setText("9999991234567890");
        answered();
        assertNull(add.selectBankBin);
        // An unknown prefix also clears the shown bank name.
        assertEquals("", add.mBankName.getText().toString());

        // the answer to the older lookup comes after the newer one
        CountDownLatch held = backend.holdNext("/api/v1/bank/bankCardLikeBankName");
        add.mCardNum.setText(CREDIT_NO);
        add.mCardNum.setText("9999991234567890");
        // Only the held lookup for CREDIT_NO is still running; the newer lookup has already
        // answered.
        waitFor(() -> requestsRunning() == 1);
        held.countDown();
        answered();
        // selectBankBin stays null, so the late answer for the older number did not overwrite the
        // newer result.
        assertNull(add.selectBankBin);
    }
}
