/*
 * Shows a paged, keyword-filtered product list from productVipList in a RecyclerView wrapped by an
 * XRefreshView. Views are looked up in onCreateView, and finishCreateView then wires the adapter
 * and loads page 1. A pull-down refresh resets pageNo to 1, a pull-up load advances it, and setKws
 * restarts from page 1 with the new keyword. Every load goes through getListData. Its callback
 * drops stale replies by comparing request numbers, then either replaces or extends
 * productBeanList, and passes the whole list to the adapter.
 */
package com.zy.zqn.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.adapters.VipAdapter;
import com.zy.zqn.base.BaseFragment;
import com.zy.zqn.bean.ProductBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class VipListFragment extends BaseFragment {
    private RecyclerView rvRecommendGoods;
    private XRefreshView xrefreshview;
    private TextView tv_empty_product;
    /**
     * pageNo is 1-based and decides in the callback whether a reply replaces the list (page 1) or
     * is appended to it. pageSize stays 10 and is sent with every request.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * Holds every item loaded since the last non-empty page-1 reply. It is the same list object
     * that is handed to the adapter on each success.
     */
    private List<ProductBean.ListDTO> productBeanList = new ArrayList<>();
    private VipAdapter adapter;
    private String kws = "";
    /**
     * Counts the requests issued so far. Each callback keeps its own number and acts only while it
     * still equals this field.
     */
    private int requestNo;

    /**
     * Resetting pageNo to 1 makes the next successful reply clear productBeanList, rather than
     * append the new keyword's results to the old ones.
     */
    public void setKws(String kws) {
        this.kws = kws;
        pageNo = 1;
        pageSize = 10;
        getListData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_produce_item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // These lookups must happen here, before finishCreateView and the callbacks use the three
        // views.
        rvRecommendGoods = view.findViewById(R.id.mri_produce);
        tv_empty_product = view.findViewById(R.id.tv_empty_product);
        xrefreshview = view.findViewById(R.id.xrefreshview);
        return view;
    }

    @Override
    public void finishCreateView(Bundle state) {
        rvRecommendGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        getListData();
    }

    public void getListData() {
        // Only the answer to the latest request is shown, so a refresh or new keyword is not
        // overwritten by a page that was still on its way.
        final int request = ++requestNo;
        MzRequest.api().productVipList(1, pageNo, pageSize, kws).enqueue(new MzRequestCallback<ProductBean>() {
            @Override
            public void onSuccess(ProductBean t) {
                if (request != requestNo) return;
                // The callback reads pageNo when the reply arrives. Any change to pageNo is
                // followed by a new request, which makes older replies stale, so this value
                // matches the request that is still current.
                if (pageNo == 1) {
                    if (t != null && t.getList() != null && t.getList().size() > 0) {
                        tv_empty_product.setVisibility(View.GONE);
                        xrefreshview.setVisibility(View.VISIBLE);
                        productBeanList.clear();
                        productBeanList.addAll(t.getList());
                    } else {
                        // productBeanList is left as it was here. The hidden list is still
                        // refilled from it below.
                        tv_empty_product.setVisibility(View.VISIBLE);
                        xrefreshview.setVisibility(View.GONE);
                    }
                } else {
                    // An empty later page keeps what is already loaded. For example, after pages 1
                    // and 2 (20 items), an empty page 3 leaves 20 items.
                    if (t != null && t.getList() != null && t.getList().size() > 0) {
                        productBeanList.addAll(t.getList());
                    }
                }
                adapter.replaceAll(productBeanList);
            }

            @Override
            public void onFinally(boolean success) {
                super.onFinally(success);
                // A failed load-more steps back, so the next one asks for the same page again.
                if (!success && request == requestNo && pageNo > 1) pageNo--;
                // Both indicators are stopped whichever gesture started the load, and also when a
                // stale reply finishes.
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }

    private void initAdapter() {
        rvRecommendGoods.setNestedScrollingEnabled(false);
        rvRecommendGoods.setHasFixedSize(true);
        // This replaces the LinearLayoutManager that finishCreateView set just before calling
        // initAdapter.
        rvRecommendGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VipAdapter(getContext());
        adapter.setOnItemClickListener(new VipAdapter.onItemClickListener() {
            @Override
            public void click(int position, Long id) {
                // The detail screen opens only when checkLogin() returns true. It receives type 1
                // and the clicked item's id.
                if (checkLogin()) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 1);
                    intent.putExtra("id", id);
                    intent.setClass(getContext(), GoodsDetailActivity.class);
                    startActivity(intent);
                }
            }
        });
        rvRecommendGoods.setAdapter(adapter);
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setPullRefreshEnable(true);
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the reply replace the list instead of adding to it.
                pageNo = 1;
                getListData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageNo is advanced before the request; onFinally rolls it back if the request
                // fails.
                pageNo++;
                getListData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
    }

}
