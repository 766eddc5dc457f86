/*
 * Shows the newest activity as a header above a paged list of older ones, with pull-to-refresh and
 * load-more, and opens a tapped entry in a web view with a share payload. Each load runs in two
 * steps. getData fetches the newest activity into newActivity and, whatever the outcome, then
 * calls getOldData for page pageNo. getOldData clears or appends mBodyList and hands both the
 * header and the list to the adapter. The click handler reads newActivity and mBodyList, and
 * requestNo lets only the latest list request apply its page.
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
import com.zy.zqn.adapters.AdapterSubcribe;
import com.zy.zqn.adapters.AdapterWelfare;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.ActivityBean;
import com.zy.zqn.bean.ActivityPageBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class WelfareActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    AdapterWelfare adapterWelfare;
    /**
     * Five older activities per page.
     */
    Integer pageSize = 5;
    Integer pageNo = 1;
    private List<ActivityBean> mBodyList = new ArrayList<>();
    /**
     * Header entry. A failed fetch leaves the previous value in place, so a refresh can pair the
     * old header with a new list.
     */
    private ActivityBean newActivity;
    private int requestNo;
    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        layoutTitle.setText("福利专区");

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
                // Advanced before the two-step fetch; getOldData steps it back if the list request
                // fails.
                pageNo++;
                getData();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapterWelfare = new AdapterWelfare(this);
        adapterWelfare.setCustomOnClickListener(new AdapterSubcribe.ClickListener() {
            @Override
            public void Click(Integer type, String url, Integer id, Integer pos) {
                // Type 1 is the header and reads newActivity. Any other type uses pos directly as
                // the index into mBodyList.
                if(type == 1){
                    if(newActivity != null){
                        JSONObject object = new JSONObject();
                        object.put("url",newActivity.getUrl());
                        object.put("imgUrl",newActivity.getPicture());
                        object.put("title",newActivity.getTitle());
                        object.put("desc",newActivity.getSubtitle() != null?newActivity.getSubtitle():"");
                        // The page opened is the adapter's url argument, while the payload carries
                        // the entry's own url. A null subtitle becomes an empty description.
                        go2WebView(url,object.toJSONString());
                    }
                }else{

                    JSONObject object = new JSONObject();
                    object.put("url",mBodyList.get(pos).getUrl());
                    object.put("imgUrl",mBodyList.get(pos).getPicture());
                    object.put("title",mBodyList.get(pos).getTitle());
                    object.put("desc",mBodyList.get(pos).getSubtitle() != null?mBodyList.get(pos).getSubtitle():"");
                    go2WebView(url,object.toJSONString());
                }
            }

            @Override
            public void ClickButton(Integer position, String url, Integer type) {

            }
        });
        mRecyclerView.setAdapter(adapterWelfare);
        // The first load asks for page 1 and runs both steps, just like a pull-down refresh.
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    private void getData(){
        MzRequest.api().getNewActivity().enqueue(new MzRequestCallback<ActivityBean>() {
            @Override
            public void onSuccess(ActivityBean data) {
                newActivity = data;
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // Called in onFinally rather than onSuccess, so the list still loads when the
                // header request fails.
                getOldData();
            }
        });
    }
    private void getOldData() {
        // Only the answer to the latest request is shown, so a page still on its way when a
        // refresh starts can't clear or append against the wrong page.
        final int request = ++requestNo;
        // The request number is taken only when this list request starts, after the header request
        // has answered. Two quick refreshes are therefore ordered by when their header requests
        // finished.
        MzRequest.api().getOldActivityList(pageNo,pageSize).enqueue(new MzRequestCallback<ActivityPageBean>() {
            @Override
            public void onSuccess(ActivityPageBean page) {
                if (request != requestNo) return;
                // Page 1 replaces the list and later pages append: a refresh with two pages (10
                // rows) loaded clears them and keeps the 5 new ones.
                if(pageNo == 1){
                    mBodyList.clear();
                }
                mBodyList.addAll(page.getList());
                // The header and the whole list are passed together, so the header shown is
                // whatever newActivity holds at this moment.
                adapterWelfare.reloadData(newActivity,mBodyList);
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // A failed load-more steps back, so the next one asks for the same page again.
                if (!isSuccess && request == requestNo && pageNo > 1) pageNo--;
                // The indicators stop after every list request, stale ones included, and keep
                // running while only the header request is pending.
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }
}
