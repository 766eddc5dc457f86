/*
 * Shows a paged list of messages of type 2 from the server inside a pull-to-refresh view that also
 * loads more on scroll. finishCreateView sets up the list and listener and then loads the first
 * page. A pull-down resets pageNo to 1 and a load-more raises it, and both go through getData.
 * Each response either replaces or extends mData, reloads the adapter and passes the server's
 * total to the title listener. The finally callback stops both refresh indicators whether the
 * request succeeded or not.
 */
package com.zy.zqn.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.adapters.AdapterCommonMessage;
import com.zy.zqn.base.BaseFragment;
import com.zy.zqn.bean.CommonMessageBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用消息
 */
public class CommonMessageFragment extends BaseFragment {


    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    AdapterCommonMessage adpater;

    /**
     * One-based number of the page to fetch next; a value of 1 tells onSuccess to replace the list
     * instead of appending to it.
     */
    Integer pageNo = 1;
    Integer pageSize = 10;
    /**
     * Message type sent with every request; it never changes in this fragment.
     */
    Integer type = 2;

    List<CommonMessageBean.ListBean> mData = new ArrayList<>();
    /**
     * Raised once per getData call, so only the callback holding the newest number matches it.
     */
    private int requestNo;

    public static CommonMessageFragment newInstance() {
        Bundle args = new Bundle();
        CommonMessageFragment fragment = new CommonMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_message;
    }

    @Override
    public void finishCreateView(Bundle state) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adpater=new AdapterCommonMessage(getContext());
        mRecyclerView.setAdapter(adpater);
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setPullRefreshEnable(true);
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageNo is advanced before the request; onFinally rolls it back if it fails.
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
                // Going back to page 1 makes onSuccess clear the old rows; after three loaded
                // pages, 30 rows are dropped and the 10 new ones are shown.
                pageNo = 1;
                getData();
            }
        });

        getData();
    }

    private void getData() {
        // One request per call; only the answer to the latest one is shown, so a page still on
        // its way when a refresh starts can't clear or append against the wrong page.
        final int request = ++requestNo;
        MzRequest.api().getMessageList(pageNo,pageSize,type).enqueue(new MzRequestCallback<CommonMessageBean>() {
            @Override
            public void onSuccess(CommonMessageBean data) {
                // A response from an older request is dropped here, before it can touch mData.
                if (request != requestNo) return;
                if (pageNo==1){
                    mData.clear();
                }
                mData.addAll(data.getList());
                adpater.reloadData(mData);



                // The total comes from the response's extra block and goes to the listener passed
                // to setOnTitleClickListener.
                mOnTitleClickListener.onClick(data.getExtra().getTotal());
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // If loading page 3 fails, pageNo drops back to 2 so the next load-more asks for
                // page 3 again; page 1 is never lowered, and an outdated request changes nothing.
                if (!isSuccess && request == requestNo && pageNo > 1) pageNo--;
                // The page's view is gone when the screen turned while it loaded.
                if (xrefreshview == null) return;
                // Both indicators are stopped because this callback does not know whether a
                // pull-down or a load-more started the request.
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();

            }
        });
    }

    private MyMessageFragment.OnTitleClickListener mOnTitleClickListener;
    public void setOnTitleClickListener(MyMessageFragment.OnTitleClickListener listener) {
        this.mOnTitleClickListener=listener;
    }
    public interface OnTitleClickListener {
        void onClick(int total);
    }


}
