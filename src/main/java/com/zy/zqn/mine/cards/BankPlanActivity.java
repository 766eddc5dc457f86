/*
 * Screen for building a repayment plan for one card. The card comes from the "data" JSON extra,
 * and on every resume its channels are fetched and passed, with the card, to AdpaterBankPlan. The
 * adapter reports a chosen plan (CalBean), which enables the button. It also reports ticket
 * requests, which open MyTicketActivity for a result that comes back through setSelectTicket. The
 * button shows a bottom dialog listing the chosen plan; confirming inserts it by key, opens
 * BankPlanListActivity with the same card extra and closes this screen.
 */
package com.zy.zqn.mine.cards;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zy.zqn.R;
import com.zy.zqn.adapters.AdapterDilogPlan;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.CalBean;
import com.zy.zqn.bean.CardBean;
import com.zy.zqn.bean.ChannelBean;
import com.zy.zqn.bean.TicketsBean;
import com.zy.zqn.mine.ticket.MyTicketActivity;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ToastUtil;

import java.util.List;

/**
* @Description: 制定还款计划
*/
public class BankPlanActivity extends BaseActivity {
    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mButton)
    Button mButton;

    /**
     * Card parsed from the "data" extra; its card id drives the channel request.
     */
    CardBean.ListBean mData;
    /**
     * Plan last reported by the adapter. While it is null the button stays disabled and the dialog
     * does not open.
     */
    CalBean mCalBean;
    AdpaterBankPlan adpater;

    private View dialogView;
    /**
     * Dialog, its view and its adapter are created on the first button press and reused
     * afterwards.
     */
    private Dialog dialog;
    AdapterDilogPlan adapterDilogPlan;

    /**
     * Ticket returned by MyTicketActivity, or null when none came back.
     */
    TicketsBean.ListBean selectTicket;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_plan;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("制定还款计划");

        mData = JSON.parseObject(getIntent().getStringExtra("data"), CardBean.ListBean.class);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adpater = new AdpaterBankPlan(this);
        adpater.setCustomOnClickListener(new AdpaterBankPlan.ClickListener() {
            @Override
            public void Click(CalBean bean) {
                // Button look and state follow mCalBean: a null plan greys the button out and
                // disables it, and any plan restores the active background.
                mCalBean = bean;
                if (mCalBean == null) {
                    mButton.setBackground(getResources().getDrawable(R.drawable.gray_10));
                    mButton.setEnabled(false);
                } else {
                    mButton.setBackground(getResources().getDrawable(R.drawable.ffff503d_10));
                    mButton.setEnabled(true);
                }

            }

            @Override
            public void ClickTicket(String amount, String type, TicketsBean.ListBean selectTicket) {
                // The ticket screen gets the amount and a fixed businessType of "2". It also gets
                // the current ticket as JSON, but only when one is set. The result arrives in
                // onActivityResult under request code 1000.
                Intent intent = new Intent(BankPlanActivity.this, MyTicketActivity.class);
                intent.putExtra("amount", amount);
                intent.putExtra("businessType", "2");
                if (selectTicket != null) {
                    intent.putExtra("selectTicket", JSON.toJSONString(selectTicket));
                }
                startActivityForResult(intent, 1000);
            }
        });
        mRecyclerView.setAdapter(adpater);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the ticket screen. Android calls
        // onActivityResult before onResume, so the new ticket reaches the adapter before the
        // channel list is fetched again.
        getData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.c_leftimg, R.id.mButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.mButton:
                showBankListDialog();
                break;
        }
    }

    private void getData() {
        MzRequest.api().bindChannelCondition(mData.getCardId())
                .enqueue(new MzRequestCallback<List<ChannelBean>>() {
                    @Override
                    public void onSuccess(List<ChannelBean> data) {
                        adpater.reloadData(data, mData);
                    }
                });
    }

    private void showBankListDialog() {
        // Returns early with no plan; the button is also disabled in that state.
        if (mCalBean == null) {
            return;
        }

        if (dialog == null) {
            Log.v("11111", "1111");
            dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_plan_list, null);
            RecyclerView planList = dialogView.findViewById(R.id.mRecyclerView);
            planList.setLayoutManager(new LinearLayoutManager(this));
            adapterDilogPlan = new AdapterDilogPlan(this);
            planList.setAdapter(adapterDilogPlan);

            Button cancel = dialogView.findViewById(R.id.mCancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            Button sure = dialogView.findViewById(R.id.mSure);
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the request starts; the plan sent is
                    // whichever mCalBean is current when the user confirms.
                    dialog.dismiss();
                    insertPlan();
                }
            });

            dialog.setContentView(dialogView);
            Window dialogWindow = dialog.getWindow();
            // Places the dialog at the bottom edge, full screen width, with no vertical offset.
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.y = 0;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        if (mCalBean != null) {
            // Refreshes the reused dialog's list with the current plan on every show.
            adapterDilogPlan.reloadData(mCalBean);
        }
        dialog.show();
    }

    private void insertPlan() {
        // Sends only the plan's key. On success a toast confirms it, the list screen opens with
        // the original card JSON, and this screen finishes so Back does not return to it.
        MzRequest.api().insertRepaymentPlan(mCalBean.getKey())
                .enqueue(new MzRequestCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showMessage("计划生成成功");
                        Intent intent = new Intent(BankPlanActivity.this, BankPlanListActivity.class);
                        intent.putExtra("data", getIntent().getStringExtra("data"));
                        startActivity(intent);
                        finish();
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked; 1000 is the only request this activity starts for a result.
        // A missing "data" extra clears the selection; otherwise the returned JSON becomes
        // selectTicket and is handed to the adapter.
        if (resultCode == RESULT_OK) {
            if (data.getStringExtra("data") == null) {
                selectTicket = null;
            } else {
                selectTicket = JSON.parseObject(data.getStringExtra("data"), TicketsBean.ListBean.class);
            }
            adpater.setSelectTicket(selectTicket);
        }
    }
}
