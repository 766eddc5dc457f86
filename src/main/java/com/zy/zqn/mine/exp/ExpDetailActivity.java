/*
 * Shows a paged list of experience detail records with pull-to-refresh and load-more. pageNo and
 * the shared mDataArr list hold the paging state. A refresh sets pageNo to 1, load-more increments
 * it, and getData requests that page with pageSize 10. Page 1 empties the list first, and each
 * successful response appends its records. The same list object is handed to ExpAdapter, so both
 * see one collection, and onFinally undoes a failed page advance and stops both refresh
 * indicators.
 */
package com.zy.zqn.mine.exp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.MyExpDetailBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class ExpDetailActivity extends BaseActivity {

    @BindView(R.id.c_title)
    TextView mTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    ExpAdapter adapter;
    Integer pageSize = 10;
    Integer pageNo = 1;
    /**
     * Owned here but shared by reference with the adapter after every reloadData.
     */
    List<MyExpDetailBean.ListBean> mDataArr = new ArrayList<>();

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitle.setText("经验值明细");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExpAdapter(this);
        mRecyclerView.setAdapter(adapter);

        xrefreshview.setPullLoadEnable(true);
        xrefreshview.stopRefresh();
        xrefreshview.stopLoadMore();
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page number advances before the request is made and rolls back if the
                // request fails.
                pageNo++;
                getData();
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }

            @Override
            public void onRefresh() {
                // Resetting to 1 makes getData clear the list before fetching, so a refresh
                // replaces the rows rather than appending to them.
                pageNo = 1;
                getData();
            }
        });
        getData();

    }

    @Override
    public int getLayoutId() {
        return R.layout.my_exp_detail;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.c_leftimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
        }
    }

    private void getData() {
        // pageNo is an Integer, and comparing it with an int literal unboxes it, so this is a
        // value check. The list is emptied and shown empty before the request, so a failed refresh
        // leaves an empty list.
        if (pageNo == 1) {
            mDataArr.clear();
            adapter.reloadData(mDataArr);
        }
        MzRequest.api().getMyEmpiricalValueDetails(pageNo, pageSize).enqueue(new MzRequestCallback<MyExpDetailBean>() {
            @Override
            public void onSuccess(MyExpDetailBean data) {
                mDataArr.addAll(data.getList());
                adapter.reloadData(mDataArr);
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // Example: at page 3 a load-more sets pageNo to 4; if that request fails it
                // returns to 3, so the next load-more asks for page 4 again. A failed page 1 is
                // left unchanged.
                if (!isSuccess && pageNo > 1) pageNo--;

                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }
}
