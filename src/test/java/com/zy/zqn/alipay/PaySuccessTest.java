/*
 * Starts PaySuccessActivity with a detail extra, then checks the fixed title, that the detail is
 * shown exactly as given, and that the top-left image closes the screen.
 */
package com.zy.zqn.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;

import org.junit.Test;

public class PaySuccessTest extends AppTestBase {

    @Test
    public void paySuccessShowsTheDetailItIsGiven() {
        Intent intent = new Intent(MZApplication.getContext(), PaySuccessActivity.class);
        intent.putExtra("detail", "还款周卡 ¥19.90");
        PaySuccessActivity done = start(PaySuccessActivity.class, intent);
        assertEquals("支付成功", done.cTitle.getText().toString());
        assertEquals("还款周卡 ¥19.90", done.mDetail.getText().toString());
        // After the tap, the screen must be finishing.
        done.cLeftimg.performClick();
        assertTrue(done.isFinishing());
    }
}
