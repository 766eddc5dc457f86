/*
 * Lists repayment plans for one card in two modes chosen through the adapter: mode 1 fetches the
 * card's scheduled plan as a single item, and mode 2 fetches up to 100 completed plans. The card
 * comes from the "data" intent extra as JSON. Tapping an item opens the plan's detail screen for a
 * result. When that screen returns RESULT_OK, the list is refetched in whichever mode mType last
 * recorded. Each fetch first empties the list in the adapter and then fills it when the response
 * arrives.
 */
package com.zy.zqn.mine.cards;

import android.content.Intent;
import android.os.Bundle;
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
import com.zy.zqn.adapters.AdapterPlanList;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.BankListBean;
import com.zy.zqn.bean.CardBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BankPlanListActivity extends BaseActivity {


    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.title_all)
    RelativeLayout titleAll;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    AdapterPlanList adpater;

    /**
     * Parsed once in initViews and used for the card id in both requests.
     */
    private CardBean.ListBean cardBean;

    private List<BankListBean.ListBean> beanList = new ArrayList<>();


    /**
     * Starts at mode 1 to match the first getScData call, and is updated on every mode switch so a
     * returning detail screen reloads the same mode.
     */
    private Integer mType = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_plan_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("还款计划列表");
        // The card is passed as a JSON string and rebuilt here with fastjson.
        cardBean = JSON.parseObject(getIntent().getStringExtra("data"), CardBean.ListBean.class);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addOnItemTouchListener(
                new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adpater = new AdapterPlanList(BankPlanListActivity.this);
        mRecyclerView.setAdapter(adpater);

        adpater.setCustomOnClickListener(new AdapterPlanList.ClickListener() {
            @Override
            public void Click(Integer type) {
                mType = type;
                // Mode 1 loads the scheduled plan. Any other value loads the completed plans.
                if (type == 1) {
                    ToastUtil.showLoadingView(BankPlanListActivity.this);
                    getScData();
                } else {
                    ToastUtil.showLoadingView(BankPlanListActivity.this);
                    getData();
                }
            }

            @Override
            public void ClickItem(CardBean.ListBean cardBean, BankListBean.ListBean item) {

                Intent intent = new Intent(BankPlanListActivity.this, BankPlanDetailActivity.class);
                // The plan id is sent as a string because the detail screen reads it with
                // getStringExtra.
                intent.putExtra("planId", item.getPlanId() + "");
                // The request code 5001 is what onActivityResult checks before reloading.
                BankPlanListActivity.this.startActivityForResult(intent, 5001);

            }
        });

        // The initial load shows no loading view, although getScData still dismisses one when it
        // finishes.
        getScData();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The detail screen sets RESULT_OK only when its adapter reports a type-2 refresh, so
        // backing out without changes triggers no reload.
        if (resultCode == RESULT_OK) {

            if (requestCode == 5001) {
                if (mType == 1) {

                    ToastUtil.showLoadingView(BankPlanListActivity.this);
                    getScData();
                } else {

                    ToastUtil.showLoadingView(BankPlanListActivity.this);
                    getData();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.c_leftimg)
    public void onClick() {
        finish();
    }

    private void getScData() {
        // Emptying the list and pushing it to the adapter first removes rows from the other mode
        // while the request is in flight.
        beanList.clear();
        adpater.reloadData(cardBean, beanList, 1);
        MzRequest.api().scheduleaRepayment(cardBean.getCardId() + "").enqueue(new MzRequestCallback<BankListBean.ListBean>() {
            @Override
            public void onSuccess(BankListBean.ListBean bean) {
                // The scheduled-plan call returns one item, which is wrapped into the
                // single-element list the adapter expects. A null response leaves the list empty.
                if (bean != null) {
                    beanList.add(bean);
                    adpater.reloadData(cardBean, beanList, 1);

                }
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // The loading view is dismissed on success and on failure alike.
                ToastUtil.dismissLoadingView();
            }
        });
    }

    private void getData() {
        beanList.clear();
        adpater.reloadData(cardBean, beanList, 2);
        // Only page 1 with size 100 is requested, so at most 100 completed plans are shown and no
        // further pages are fetched.
        MzRequest.api().repaymentCompleted(cardBean.getCardId() + "", 100, 1).enqueue(new MzRequestCallback<BankListBean>() {
            @Override
            public void onSuccess(BankListBean bean) {

                // The response list goes straight to the adapter, so beanList stays empty in mode
                // 2.
                adpater.reloadData(cardBean, bean.getList(), 2);
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                ToastUtil.dismissLoadingView();
            }
        });
    }
}
