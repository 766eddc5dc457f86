/*
 * Paged product list with keyword search, pull-to-refresh and load-more. setKws and onRefresh
 * reset to page 1 and onLoadMore advances pageNo; all of them go through getListData. It fetches
 * one page and either replaces productBeanList (page 1) or appends to it, then hands the whole
 * list to the adapter. requestNo tags each request, so only the latest answer changes the list or
 * pageNo. Tapping an item opens GoodsDetailActivity once checkLogin passes.
 */
package com.zy.zqn.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.adapters.ProductAdapter;
import com.zy.zqn.base.BaseFragment;
import com.zy.zqn.bean.ProductBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class ProduceListFragment extends BaseFragment {

    private RecyclerView rvRecommendGoods;

    private ProductAdapter adapter;
    private TextView tv_empty_product;
    private XRefreshView xrefreshview;

    /**
     * 1-based page index; page 1 rebuilds the list, while higher pages extend it.
     */
    private int pageNo = 1;//当前页
    private int pageSize = 10;//每页数量

    //商品列表
    private List<ProductBean.ListDTO> productBeanList = new ArrayList<>();
    private String kws = "";
    /**
     * Count of requests issued so far; a response whose captured number differs from it is stale.
     */
    private int requestNo;

    @Override
    public int getLayoutResId() {
        return R.layout.my_produce_item;
    }

    /**
     * A new search term restarts at page 1 and fetches right away, which also makes any page still
     * in flight stale via requestNo.
     */
    public void setKws(String kws) {
        this.kws = kws;
        pageNo = 1;
        pageSize = 10;
        getListData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rvRecommendGoods = view.findViewById(R.id.mri_produce);
        tv_empty_product = view.findViewById(R.id.tv_empty_product);
        xrefreshview = view.findViewById(R.id.xrefreshview);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        rvRecommendGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        // The first page is requested only after initAdapter, so the adapter exists when onSuccess
        // calls it.
        getListData();
    }

    private void getListData() {
        // Only the answer to the latest request is shown, so a refresh or new keyword is not
        // overwritten by a page that was still on its way.
        final int request = ++requestNo;
        MzRequest.api().productVipList(2, pageNo, pageSize, kws).enqueue(new MzRequestCallback<ProductBean>() {
            @Override
            public void onSuccess(ProductBean data) {
                // Example: load-more sends request 4, then a new keyword sends request 5; when 4
                // returns, 4 differs from 5 and the answer is ignored.
                if (request != requestNo) return;

                if (pageNo == 1) {
                    // An empty first page shows the empty text and hides the list; productBeanList
                    // is left unchanged in that case.
                    if (data == null || data.getList() == null || data.getList().size() <= 0) {
                        tv_empty_product.setVisibility(View.VISIBLE);
                        xrefreshview.setVisibility(View.GONE);
                    } else {
                        tv_empty_product.setVisibility(View.GONE);
                        xrefreshview.setVisibility(View.VISIBLE);
                        productBeanList.clear();
                        productBeanList.addAll(data.getList());
                    }
                } else {
                    // An empty later page adds nothing, so reaching the end keeps the items
                    // already shown.
                    if (data != null && data.getList() != null && data.getList().size() > 0) {
                        productBeanList.addAll(data.getList());
                    }
                }
                // The adapter always receives the full accumulated list, not just the newly loaded
                // page.
                adapter.replaceAll(productBeanList);
            }

            @Override
            public void onFinally(boolean success) {
                super.onFinally(success);
                // A failed load-more steps back, so the next one asks for the same page again.
                if (!success && request == requestNo && pageNo > 1) pageNo--;
                // Both indicators are stopped whichever gesture started the request, and also for
                // stale responses.
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }

    private void initAdapter() {
        rvRecommendGoods.setNestedScrollingEnabled(false);
        rvRecommendGoods.setHasFixedSize(true);
        rvRecommendGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProductAdapter(getContext());
        adapter.setOnItemClickListener(new ProductAdapter.onItemClickListener() {
            @Override
            public void click(int pos, Long id) {
                // Details open only when checkLogin passes; the product id is passed as a Long
                // together with type 2.
                if (checkLogin()) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 2);
                    intent.putExtra("id", id);
                    intent.setClass(getContext(), GoodsDetailActivity.class);
                    startActivity(intent);
                }
            }
        });
        rvRecommendGoods.setAdapter(adapter);
        // Both gestures are enabled, but only the argument-less onRefresh and onLoadMore start
        // requests; the other callbacks do nothing.
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setPullRefreshEnable(true);
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageNo is advanced before the request; onFinally rolls it back on failure.
                pageNo++;
                getListData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next successful response replace the accumulated
                // list instead of appending to it.
                pageNo = 1;
                getListData();
            }
        });
    }

}
