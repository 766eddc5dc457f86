/*
 * Pages through the user's share transfer records with pull-to-refresh and load-more. pageNo and
 * mData are the shared state: refresh resets pageNo to 1, load-more increments it, and getData
 * fetches that page. getData replaces the list on page 1 and appends on later pages. The anonymous
 * adapter reads mData directly, so every change has to be followed by notifyDataSetChanged. Both
 * the refresh and the load-more indicators are stopped after every request, whatever its outcome.
 */
package com.zy.zqn.mine.shares;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.TransferBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 股份转赠记录: the shares given to and received from friends, page by page.
 */
public class SharesGiveListActivity extends BaseActivity {
    XRefreshView xrefreshview;
    /**
     * One-based number of the page to fetch; refresh and load-more change it before they call
     * getData.
     */
    Integer pageNo = 1;
    /**
     * Number of rows asked for in each request.
     */
    Integer pageSize = 10;
    /**
     * Shared with the adapter; its size is the item count.
     */
    List<TransferBean.ListDTO> mData = new ArrayList<>();
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.c_title)).setText("转赠记录");
        findViewById(R.id.c_leftimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_vip_give_list, parent, false);
                // The row layout's ll_view and view_line parts are hidden in this list.
                view.findViewById(R.id.ll_view).setVisibility(View.GONE);
                view.findViewById(R.id.view_line).setVisibility(View.GONE);
                // Anonymous ViewHolder: each bind looks up the row's views again instead of
                // caching them.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TransferBean.ListDTO bean = mData.get(position);
                // type 0 given to a friend, otherwise received from one
                ((TextView) holder.itemView.findViewById(R.id.title)).setText((bean.getType() == 0 ? "-" : "+") + bean.getAmount() + "股");
                ((TextView) holder.itemView.findViewById(R.id.title1)).setText((bean.getType() == 0 ? "(转赠给好友" : "(获赠于好友") + bean.getMobile() + ")");
                ((TextView) holder.itemView.findViewById(R.id.time)).setText(DateUtils.timeStampToStrNoss(bean.getDateTime()));
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        };
        mRecyclerView.setAdapter(adapter);
        xrefreshview = findViewById(R.id.xrefreshview);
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
                // Advanced before the request, so onSuccess sees a page other than 1 and appends.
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
        // Initial load, with pageNo still 1.
        getData();
    }

    private void getData() {
        MzRequest.api().getSharesList(pageNo, pageSize).enqueue(new MzRequestCallback<TransferBean>() {
            @Override
            public void onSuccess(TransferBean data) {
                // Page 1 replaces the list, as after a pull-to-refresh; later pages are added to
                // the end.
                if (pageNo == 1) {
                    mData.clear();
                }
                // With pageSize 10, page 3 appends rows 21 to 30 when the server returns a full
                // page.
                mData.addAll(data.getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // Both indicators are stopped whichever action started the request, because
                // getData does not record which one it was.
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }
}
