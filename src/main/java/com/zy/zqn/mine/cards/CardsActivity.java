/*
 * Shows the user's cards in a paged, pull-to-refresh list, with buttons to leave and to open
 * either add-card screen. Each resume and each pull-down reloads from page 1, and each load-more
 * asks for the next page. getData clears the list for page 1 and sends the request. On success it
 * appends the page, picks the empty view or the list on page 1, and redraws. requestNo tags each
 * request so only the newest response is used. initViews must run before onResume starts a load,
 * because getData uses adpater and xrefreshview.
 */
package com.zy.zqn.mine.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.CardBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CardsActivity extends BaseActivity {

    private RelativeLayout cLeftimg;
    private TextView cTitle;
    private TextView cRight;
    private ImageView cRightimg;
    private RecyclerView mRecyclerView;
    private XRefreshView xrefreshview;
    private LinearLayout llBankList;
    private LinearLayout llAddBank;
    private LinearLayout llAddBank1;
    private LinearLayout llEmpty;
    /**
     * The one instance the adapter shows. getData clears it for page 1, responses append to it,
     * and reloadData passes this same list.
     */
    List<CardBean.ListBean> mData = new ArrayList<>();
    /**
     * Page to request next, starting at 1. Refresh, resume, load-more and the rollback in
     * onFinally change it.
     */
    Integer pageNo = 1;
    Integer pageSize = 10;
    CardsAdapter adpater;
    /**
     * Counts requests sent. A callback whose number no longer equals it has been overtaken by a
     * newer request.
     */
    private int requestNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ticket;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cLeftimg = findViewById(R.id.c_leftimg);
        cTitle = findViewById(R.id.c_title);
        cRight = findViewById(R.id.c_right);
        cRightimg = findViewById(R.id.c_rightimg);
        llEmpty = findViewById(R.id.ll_empty);
        llAddBank = findViewById(R.id.ll_add_bank);
        llBankList = findViewById(R.id.ll_bank_list);
        xrefreshview = findViewById(R.id.xrefreshview);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        llAddBank1 = findViewById(R.id.ll_add_bank1);
        cTitle.setText("我的卡包");
        LinearLayoutManager layout = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layout);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adpater = new CardsAdapter(this);
        mRecyclerView.setAdapter(adpater);
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.stopRefresh();
        xrefreshview.stopLoadMore();
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes getData clear the list, so a pull-down replaces rather than
                // appends.
                pageNo = 1;
                getData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Incremented before the request; a failed load rolls pageNo back, so the next
                // load-more asks for that page again.
                pageNo++;
                getData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen, for example from an add-card screen, reloads from page 1
        // behind a loading view that onFinally dismisses.
        pageNo = 1;
        ToastUtil.showLoadingView(this);
        getData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //需要再次设置intent而不是使用初始胡onCreat()里的intent;
        this.setIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the @OnClick handler below to its three views through CardsActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.c_leftimg, R.id.ll_add_bank, R.id.ll_add_bank1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.ll_add_bank:
                startActivity(new Intent(this, BankCashAddActivity.class));
                break;
            case R.id.ll_add_bank1:
                startActivity(new Intent(this, BankCreditAddActivity.class));
                break;
        }
    }

    private void getData() {
        // Clearing before the request makes a refresh start empty. The reloadData right after
        // redraws the adapter while the request is still running.
        if (pageNo == 1) {
            mData.clear();
        }
        adpater.reloadData(mData);
        // Only the answer to the latest request is shown; an earlier one still on its way is dropped.
        final int request = ++requestNo;
        // The user id goes through intValue before being widened to long, so only its int value is
        // sent.
        MzRequest.api().getCardInformation((long) MZApplication.getApplication().getUserId_2().intValue(), pageNo, pageSize, 0)
                .enqueue(new MzRequestCallback<CardBean>() {
                    @Override
                    public void onSuccess(CardBean bean) {
                        if (request != requestNo) return;
                        // Appends to earlier pages. For page 1 the list was just cleared, so this
                        // is the whole list.
                        mData.addAll(bean.getList());
                        // The empty view is chosen only on page 1, so an empty later page leaves
                        // the layout as it is.
                        if (pageNo == 1) {
                            if (mData.size() == 0) {
                                if (null != llEmpty) {
                                    llEmpty.setVisibility(View.VISIBLE);
                                }
                                if (null != llBankList) {
                                    llBankList.setVisibility(View.GONE);
                                }
                            } else {
                                if (null != llEmpty) {
                                    llEmpty.setVisibility(View.GONE);
                                }
                                if (null != llBankList) {
                                    llBankList.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // An empty result skips the redraw; for page 1 getData already redrew the
                        // cleared list.
                        if (mData.size() > 0) {
                            adpater.reloadData(mData);
                        }
                    }

                    @Override
                    public void onFinally(boolean isSuccess) {
                        super.onFinally(isSuccess);
                        // request == requestNo keeps a failure from an overtaken request from
                        // undoing a newer request's page. pageNo > 1 keeps page 1 as the lowest
                        // page.
                        if (!isSuccess && request == requestNo && pageNo > 1) pageNo--;
                        // These run whether the request succeeded or not.
                        ToastUtil.dismissLoadingView();
                        xrefreshview.stopRefresh();
                        xrefreshview.stopLoadMore();
                    }
                });
    }

}
