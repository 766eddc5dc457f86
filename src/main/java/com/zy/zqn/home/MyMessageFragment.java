/*
 * Shows a paged list of type-1 messages in a pull-to-refresh view: pulling down reloads page 1,
 * pulling up fetches the next page, and each reply is merged into mData and handed whole to the
 * adapter. After each successful reply, the total from the reply's extra section goes to the
 * listener. The hosting screen must therefore set the listener before the first load completes.
 */
package com.zy.zqn.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.adapters.AdapterMyMessage;
import com.zy.zqn.base.BaseFragment;
import com.zy.zqn.bean.MyMessageBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class MyMessageFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    private OnTitleClickListener mOnTitleClickListener;
    /**
     * pageNo starts at 1 and is shared by refresh and load-more; pageSize and type are sent
     * unchanged with every request.
     */
    Integer pageNo = 1;
    Integer pageSize = 10;
    Integer type = 1;
    AdapterMyMessage adpater;
    List<MyMessageBean.ListBean> mData = new ArrayList<>();

    /**
     * Creates the fragment with an empty arguments bundle; none of the shown code reads arguments.
     */
    public static MyMessageFragment newInstance() {
        Bundle args = new Bundle();
        MyMessageFragment fragment = new MyMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragement_my_message;
    }

    @Override
    public void finishCreateView(Bundle state) {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adpater = new AdapterMyMessage(getContext());
        mRecyclerView.setAdapter(adpater);
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setPullRefreshEnable(true);
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 so the reply replaces the list instead of adding to
                // it.
                pageNo = 1;
                getData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Advanced before the request so the reply is appended; e.g. from page 2, a pull
                // fetches page 3 and the list grows by that page's items.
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
        MzRequest.api().getMessageList(pageNo, pageSize, type).enqueue(new MzRequestCallback<MyMessageBean>() {
            @Override
            public void onSuccess(final MyMessageBean model) {
                // Page 1 replaces the list; any later page is appended to what is already held.
                if (pageNo == 1) {
                    mData.clear();
                }
                mData.addAll(model.getList());
                adpater.reloadData(mData);
                // The reported count is the total from the reply's extra section, not the number
                // of items loaded so far.
                mOnTitleClickListener.onClick(Integer.valueOf(model.getExtra().getTotal()));
            }

            @Override
            public void onFinally(boolean isFinished) {
                super.onFinally(isFinished);
                // The page's view is gone when the screen turned while it loaded.
                if (xrefreshview == null) return;
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        mOnTitleClickListener = onTitleClickListener;
    }

    public interface OnTitleClickListener {
        void onClick(int count);
    }
}
