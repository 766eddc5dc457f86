/*
 * Shows a paged, pull-to-refresh list of articles and opens a tapped one in a web view with a
 * share payload. initViews wires the adapter and the refresh listener, then loads page 1. A
 * pull-down resets pageNo to 1 and a pull-up advances it, and both go through getData. getData
 * adds each answer to mData, which the adapter shows and the click handler reads by position.
 * requestNo lets only the most recent request change the list or step pageNo back.
 */
package com.zy.zqn.subscibe;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.adapters.AdapterHotArt;
import com.zy.zqn.adapters.AdapterSubcribe;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.HotArtBean;
import com.zy.zqn.network.ConfigurationInformation;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class HotArtActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_art;
    }

    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    Integer pageNo = 1;
    Integer pageSize = 10;
    /**
     * Sent unchanged as the third argument of every list request, next to pageNo and pageSize.
     */
    Integer type = 3;
    AdapterHotArt adpater;
    List<HotArtBean.ListBean> mData = new ArrayList<>();
    /**
     * Counts the requests sent; each callback holds its own number and acts only while that number
     * still matches.
     */
    private int requestNo;

    @Override
    public void initViews(Bundle savedInstanceState) {
        layoutTitle.setText("热门文章");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adpater = new AdapterHotArt(this);
        mRecyclerView.setAdapter(adpater);
        adpater.setCustomOnClickListener(new AdapterSubcribe.ClickListener() {
            @Override
            public void Click(Integer type, String url, Integer id, Integer position) {
                JSONObject object = new JSONObject();
                // position indexes mData, the same list last handed to reloadData, so the picture,
                // title and subtitle belong to the tapped row.
                object.put("imgUrl", mData.get(position).getPicture());
                object.put("title", mData.get(position).getTitle());
                object.put("desc", mData.get(position).getSubtitle());
                // With id 42 this yields the H5 base URL followed by
                // pages/find/newsDetail?token=<current token>&id=42. The same URL is both opened
                // and put in the payload.
                String articleUrl = ConfigurationInformation.getBaseH5Url() + "pages/find/newsDetail?token=" + MZApplication.getApplication().getToken() + "&id=" + id;
                object.put("url", articleUrl);
                go2WebView(articleUrl, object.toJSONString());
            }

            @Override
            public void ClickButton(Integer position, String url, Integer type) {

            }
        });
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setPullRefreshEnable(true);
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                getData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageNo is incremented before the request is sent. A failed load-more rolls it
                // back in onFinally, so the next pull asks for the same page again.
                pageNo++;
                getData();
            }
        });
        getData();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }

    private void getData(){
        // Incremented on the calling thread before enqueueing, so a refresh started while a
        // load-more is in flight makes the older answer stale.
        final int request = ++requestNo;
        MzRequest.api().getAllArticleOrHelpList(pageNo,pageSize,type).enqueue(new MzRequestCallback<HotArtBean>() {
            @Override
            public void onSuccess(HotArtBean page) {
                // Only the latest request's answer is shown, so pageNo is still the page it asked
                // for.
                if (request != requestNo) return;
                // Page 1 replaces the list and later pages append: a refresh with 25 rows loaded
                // clears them and keeps the 10 new ones.
                if(pageNo == 1){
                    mData.clear();
                }
                mData.addAll(page.getList());

                adpater.reloadData(mData);
            }
            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // The pageNo > 1 check keeps a failed refresh on page 1 instead of dropping it to
                // 0. Both stop calls run for any finished request, stale ones included, and end
                // whichever indicator is showing.
                if (!isSuccess && request == requestNo && pageNo > 1) pageNo--;
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }

}
