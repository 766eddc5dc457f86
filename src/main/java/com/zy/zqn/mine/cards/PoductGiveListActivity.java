/*
 * Lists transfer records page by page in a sectioned list. A refresh resets pageNo to 1, and
 * load-more advances it. getData's callback replaces or extends mData, then rebuilds every section
 * from all of mData. It walks the records in order and opens a new ProductGiveListBean.ListBean
 * section whenever the year-month title changes. Both refresh indicators stop after each call,
 * whatever its outcome.
 */
package com.zy.zqn.mine.cards;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.ProductGiveListBean;
import com.zy.zqn.bean.ProductTransferBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.DateUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品转赠记录: the vouchers given and received, page by page, one section per month.
 */
public class PoductGiveListActivity extends BaseActivity {
    XRefreshView xrefreshview;
    SectionedRecyclerViewAdapter adapter;
    /**
     * A 1-based page number shared by the listener and the callback.
     */
    Integer pageNo = 1;
    Integer pageSize = 10;
    List<ProductTransferBean.ListDTO> mData = new ArrayList<>();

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
        // Starts with no sections; the first successful load adds them.
        adapter = new SectionedRecyclerViewAdapter();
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
                // Incremented before the request, so the next call asks for the following 10
                // records.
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

    private void getData() {
        // No month filter: all records, newest first as the server sends them
        MzRequest.api().cardVoucheTransferredRecordList(pageNo, pageSize, null).enqueue(new MzRequestCallback<ProductTransferBean>() {
            @Override
            public void onSuccess(ProductTransferBean data) {
                // Page 1 drops the earlier records, so a pull-down does not duplicate them.
                if (pageNo == 1) {
                    mData.clear();
                }
                mData.addAll(data.getList());
                // Sections are rebuilt from all loaded records, so a month split over two pages
                // stays one section
                adapter.removeAllSections();
                // Starts as null, so the first record always opens a section.
                ProductGiveListBean.ListBean month = null;
                for (ProductTransferBean.ListDTO record : mData) {
                    // The year-month title is both the section heading and the key used for
                    // grouping.
                    String title = DateUtils.formatDate(record.getDateTime(), "yyyy年MM月");
                    // Only neighbouring records merge. Titles A, A, B, A give three sections, A
                    // with 2 records, then B, then A, so the grouping depends on the order the
                    // server sends.
                    if (month == null || !month.getDateTime().equals(title)) {
                        month = new ProductGiveListBean.ListBean();
                        month.setDateTime(title);
                        // Each section gets its own new list before any records are added to it.
                        month.setListDtoList(new ArrayList<ProductTransferBean.ListDTO>());
                        adapter.addSection(new ProductGridSection(month));
                    }
                    // Adds the record to the most recently created section, including one opened
                    // just above.
                    month.getListDtoList().add(record);
                }
                // Redraws everything once after the rebuild, because every section object is new.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }
}
