/*
 * Shows one repayment plan: a header with the bank name, the card's last four digits and the city,
 * and a paged list of detail entries below it. Each load first fetches the header, and the header
 * callback's onFinally then starts the detail fetch for page pageNo. Pull-to-refresh and the
 * adapter's refresh callback reset pageNo to 1 and rerun both steps. Load-more skips the header
 * and fetches only the next page. planLists holds every loaded page, and it is passed to the
 * adapter together with the latest header.
 */
package com.zy.zqn.mine.cards;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.adapters.AdapterPlanDetail;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.PlanDetailDetail;
import com.zy.zqn.bean.PlanDetialList;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class BankPlanDetailActivity extends BaseActivity {


    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.title_all)
    RelativeLayout titleAll;
    @BindView(R.id.mBankInfo)
    TextView mBankInfo;
    @BindView(R.id.mAddress)
    TextView mAddress;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    AdapterPlanDetail adpater;

    PlanDetailDetail planDetailDetail;

    /**
     * Filled from the "planId" intent extra and sent with both requests.
     */
    private String planId = "";

    /**
     * Grows by one page per successful detail fetch and is emptied when a fetch for page 1 starts.
     */
    private List<PlanDetialList.ListBean> planLists = new ArrayList<>();

    /**
     * Page size stays at 10. pageNo is 1-based and changes on refresh, load-more and failed-load
     * rollback.
     */
    Integer pageSize = 10;
    Integer pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_plan_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("还款计划详情");
        planId = getIntent().getStringExtra("planId");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addOnItemTouchListener(
                new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adpater = new AdapterPlanDetail(BankPlanDetailActivity.this);
        mRecyclerView.setAdapter(adpater);

        adpater.setCustomOnClickListener(new AdapterPlanDetail.ClickListener() {

            @Override
            public void refresh(Integer type) {
                // Starting again from page 1 makes getDetail clear the old rows before the new
                // first page arrives.
                pageNo = 1;
                getData();
                // let the plan list reload when this screen is closed
                if (type == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("data", "refresh");
                    setResult(RESULT_OK, intent);
                }

            }

            @Override
            public void Click(Integer type) {

            }
        });
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setPullRefreshEnable(true);
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onRefresh() {
                pageNo = 1;
                getData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageNo is bumped before the request and rolled back if it fails, so the next
                // load-more asks for the same page again.
                pageNo = pageNo + 1;
                getDetail();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });

        // First load. The header request chains into the page-1 detail request.
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and attaches the back-area click handler.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.c_leftimg)
    public void onClick() {
        finish();
    }

    private void getData() {
        MzRequest.api().detailsRepaymentPlan(planId).enqueue(new MzRequestCallback<PlanDetailDetail>() {
            @Override
            public void onSuccess(PlanDetailDetail bean) {
                planDetailDetail = bean;
                if (planDetailDetail != null) {
                    mAddress.setText(planDetailDetail.getCity());
                    // This keeps the last four characters of the card number, so
                    // "6222021234567890" shows as "BankName(7890)". It assumes the number has at
                    // least four characters.
                    mBankInfo.setText(planDetailDetail.getBankName() + "(" + planDetailDetail.getBankCard().substring(planDetailDetail.getBankCard().length() - 4, planDetailDetail.getBankCard().length()) + ")");
                }

            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // onFinally runs on success and on failure, so the detail list still loads when
                // the header request fails. In that case the adapter gets whatever header was
                // stored last.
                getDetail();
            }
        });
    }

    private void getDetail() {
        // Clearing happens before the request is sent, so on a refresh the list holds no old rows
        // while the new first page is loading.
        if (pageNo == 1) {
            planLists.clear();
        }

        MzRequest.api().detailsRepaymentPlanDetails(planId, pageSize, pageNo).enqueue(new MzRequestCallback<PlanDetialList>() {
            @Override
            public void onSuccess(PlanDetialList bean) {
                planLists.addAll(bean.getList());
                // The adapter always gets the whole accumulated list, not just the new page.
                adpater.reloadData(planLists, planDetailDetail);
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // A failed load-more is rolled back; for example, if page 3 fails, pageNo returns
                // to 2. Page 1 is never decremented below 1.
                if (!isSuccess && pageNo > 1) pageNo--;
                // The same callback serves both pull-to-refresh and load-more, so both indicators
                // are stopped whichever one started the request.
                xrefreshview.stopLoadMore();
                xrefreshview.stopRefresh();
            }
        });
    }
}
