/*
 * Shows the user's total, frozen and withdrawn balance, and opens the order list, top-up and
 * withdrawal screens. On creation, getUserBalance fills the text views and computes the
 * withdrawable amount. That amount is kept in canWithDraw and handed to the withdrawal screen.
 * Whenever a started screen returns RESULT_OK, the balance is fetched again, so the shown figures
 * and canWithDraw stay in step with the server.
 */
package com.zy.zqn.mine.balane;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.BigDecimalUtils;
import com.zy.zqn.tool.ToastUtil;

import java.math.BigDecimal;

public class BalanceActivity extends BaseActivity {
    @BindView(R.id.all_amountTx)
    TextView allAmountTx;

    @BindView(R.id.frozen_amountTx)
    TextView frozenAmountTx;

    @BindView(R.id.all_withDrawTx)
    TextView allWithDrawTx;

    @BindView(R.id.c_leftimg)
    RelativeLayout c_leftimg;

    @BindView(R.id.order_list_rl)
    RelativeLayout orderList;

    @BindView(R.id.c_title)
    TextView c_title;

    @BindView(R.id.withDraw_rl)
    RelativeLayout withDraw_rl;

    @BindView(R.id.tv_charge)
    TextView tv_charge;

    /**
     * Stays empty until the first successful balance response, and the withdraw click refuses to
     * open the screen while it is empty.
     */
    private String canWithDraw = "";
    /**
     * %s receives the frozen amount string as the server returns it, without reformatting.
     */
    private String frozenAmountFormat = "总金额包含冻结金额 %s 元";

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        c_title.setText("账户余额");
        c_title.setTextColor(getResources().getColor(R.color.colorWhite));
        getUserBalance();
    }

    private void getUserBalance(){
        MzRequest.api().userBalance().enqueue(new MzRequestCallback<BalanceReturnDto>() {
            @Override
            public void onSuccess(BalanceReturnDto data) {
                allAmountTx.setText(data.getAllAmount());
                frozenAmountTx.setText(String.format(frozenAmountFormat,data.getFrozenAmount()));
                allWithDrawTx.setText(data.getAllWithdrawAmount());
                // Withdrawable means total minus frozen, computed with BigDecimal from the server
                // strings: "100.50" minus "20.00" gives 80.50. A non-numeric string makes new
                // BigDecimal throw, and then canWithDraw is not updated.
                BigDecimal decimal = new BigDecimal(data.getAllAmount()).subtract(new BigDecimal(data.getFrozenAmount()));
                canWithDraw = BigDecimalUtils.getTwoFormat(decimal);
            }
        });
    }

    @OnClick({R.id.c_leftimg, R.id.order_list_rl, R.id.withDraw_rl,R.id.tv_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                this.finish();
                break;
            case R.id.order_list_rl:
                startActivity(new Intent(this, BalanceOrderListActivity.class));
                break;
            case R.id.tv_charge:
                // Top-up uses request code 3001 and withdraw uses 1, but onActivityResult ignores
                // the code, so either one's RESULT_OK reloads the balance.
                startActivityForResult(new Intent(this, BalanceChargeActivity.class),3001);
                break;
            case R.id.withDraw_rl:
                // Withdrawal goes ahead only if checkAuth() passes, and then only once a balance
                // has loaded.
                if (checkAuth()) {
                    if (!TextUtils.isEmpty(canWithDraw)) {
                        Intent intent = new Intent(this, BalanceWithDrawActivity.class);
                        intent.putExtra("canWithDraw", canWithDraw);
                        startActivityForResult(intent, 1);
                    } else {
                        ToastUtil.showMessage("网络请求失败，请重试");
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, keeps the figures already shown.
        if (resultCode == RESULT_OK) {
            getUserBalance();
        }
    }
}
