/*
 * Shows the user's balance records in a pull-to-refresh list. initViews sets the title, back
 * button, list and refresh listener, then loads page 1. Pulling down reloads from page 1, and
 * reaching the end fetches the next page. getData shares pageNo and mData with its callback, which
 * replaces or extends the list and then stops both refresh indicators.
 */
package com.zy.zqn.mine.balane;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.adapters.AdapterBalanceOrderList;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.BalanceOrderBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额账单: the balance records page by page; a row opens its detail (see AdapterBalanceOrderList).
 */
public class BalanceOrderListActivity extends BaseActivity {
    XRefreshView xrefreshview;
    AdapterBalanceOrderList adpater;
    /**
     * A 1-based page counter. The listener changes it before each getData call, and onSuccess
     * reads it again.
     */
    Integer pageNo = 1;
    Integer pageSize = 10;
    List<BalanceOrderBean.ListBean> mData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.c_title)).setText("账单");
        findViewById(R.id.c_leftimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adpater = new AdapterBalanceOrderList(this);
        mRecyclerView.setAdapter(adpater);
        xrefreshview = findViewById(R.id.xrefreshview);
        // Enables pull-up loading, so onLoadMore fires when the user reaches the end of the list.
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                getData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Advanced before the request is made. With pageSize 10, page 2 asks for rows 11
                // to 20.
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
        getData();
    }

    /**
     * Requests page pageNo of pageSize rows for the current user, whose id is sent in its String
     * form.
     */
    private void getData() {
        // No status, type or time filter: all of the user's records
        MzRequest.api().myLoan(pageNo, pageSize, "" + MZApplication.getApplication().getUserId_2(), null, null, null, null)
                .enqueue(new MzRequestCallback<BalanceOrderBean>() {
                    @Override
                    public void onSuccess(BalanceOrderBean data) {
                        // Page 1 replaces the list and later pages append to it. After three pages
                        // (30 rows), a pull-down clears them and shows the new first 10.
                        if (pageNo == 1) {
                            mData.clear();
                        }
                        mData.addAll(data.getList());
                        // Hands the whole accumulated list to the adapter each time, not just the
                        // new page.
                        adpater.reloadData(mData);
                    }

                    @Override
                    public void onFinally(boolean isSuccess) {
                        super.onFinally(isSuccess);
                        // Runs after success or failure and stops both indicators, because either
                        // a refresh or a load-more may have started the call.
                        xrefreshview.stopRefresh();
                        xrefreshview.stopLoadMore();
                    }
                });
    }
}
