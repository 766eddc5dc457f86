/*
 * Lists announcements (message type 2) with pull-to-refresh and load-more, keeping every loaded
 * page in mCommonMessageBeanList. Tapping an item opens NotifyDetailActivity with that item and
 * its position. When the detail screen posts a NotifyEvent for that position, onNotify marks the
 * held item read and redraws its row. The header's right text asks the server to mark messages
 * read and then reloads page 1. The activity is registered with the default EventBus from
 * initViews until onDestroy, which lets the event reach it.
 */
package com.zy.zqn.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.adapters.NotifyAdapter;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.CommonMessageBean;
import com.zy.zqn.event.NotifyEvent;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*公告*/
public class NotifyActivity extends BaseActivity {

    private RelativeLayout cLeftimg;

    private TextView cTitle;

    private TextView cRight;

    private ImageView cRightimg;

    private RecyclerView rvNotify;

    private TextView tvEmptyNotify;
    private XRefreshView xrefreshview;

    private NotifyAdapter notifyAdapter;
    /**
     * Shared by refresh, load-more and the mark-all action; a value of 1 makes the reply replace
     * the list.
     */
    private Integer pageNo = 1;
    private Integer pageSize = 10;
    /**
     * All loaded items in display order; positions from the adapter and from NotifyEvent index
     * into this list.
     */
    private List<CommonMessageBean.ListBean> mCommonMessageBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_notify;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cLeftimg = findViewById(R.id.c_leftimg);
        cTitle = findViewById(R.id.c_title);
        cRight = findViewById(R.id.c_right);
        cRightimg = findViewById(R.id.c_rightimg);
        rvNotify = findViewById(R.id.rv_notify);
        tvEmptyNotify = findViewById(R.id.tv_empty_notify);
        xrefreshview = findViewById(R.id.xrefreshview);
        cTitle.setText("公告");
        cRight.setVisibility(View.VISIBLE);
        cRight.setText("一键已读");
        cLeftimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneClick();
            }
        });
        rvNotify.setLayoutManager(new LinearLayoutManager(this));
//注册 EventBus
        EventBus.getDefault().register(this);
        initAdapter();
        requestData();
    }

    /**
     * Marks messages read on the server and, on success, reloads from page 1 so the list shows the
     * new read state.
     */
    private void oneClick() {
        MzRequest.api().oneClickReadMessage().enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(final String model) {
                pageNo=1;
                requestData();
            }
        });
    }

    private void requestData() {
        // Type 2 limits this request to announcements; pageNo and pageSize are read from the
        // fields at the moment of the call.
        MzRequest.api().getMessageList(pageNo, pageSize, 2).enqueue(new MzRequestCallback<CommonMessageBean>() {
            @Override
            public void onSuccess(final CommonMessageBean model) {
                // On page 1, a non-empty reply replaces the list and shows the recycler; an empty
                // or missing reply shows the empty-state text and hides the recycler.
                if (pageNo == 1) {
                    if (model != null && model.getList() != null && model.getList().size() > 0) {
                        tvEmptyNotify.setVisibility(View.GONE);
                        rvNotify.setVisibility(View.VISIBLE);
                        mCommonMessageBeanList.clear();
                        mCommonMessageBeanList.addAll(model.getList());
                    } else {
                        tvEmptyNotify.setVisibility(View.VISIBLE);
                        rvNotify.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages are appended only when they carry items, so an empty page leaves
                    // the list as it was.
                    if (model != null && model.getList() != null && model.getList().size() > 0) {
                        mCommonMessageBeanList.addAll(model.getList());
                    }
                }
                // The adapter gets the whole list after every reply, not just the new page.
                notifyAdapter.replaceAll(mCommonMessageBeanList);
            }

            @Override
            public void onFinally(boolean isFinished) {
                super.onFinally(isFinished);
                // Both indicators are stopped because one callback serves both refresh and
                // load-more.
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }

    private void initAdapter() {
        rvNotify.setHasFixedSize(true);
        rvNotify.setLayoutManager(new LinearLayoutManager(this));
        notifyAdapter = new NotifyAdapter();
        notifyAdapter.setOnItemClickListener(new NotifyAdapter.onItemClickListener() {
            @Override
            public void click(int pos) {
                Intent intent = new Intent(NotifyActivity.this, NotifyDetailActivity.class);
                // The item goes as a Serializable extra together with its position, which the
                // detail screen sends back in NotifyEvent.
                intent.putExtra("detail", mCommonMessageBeanList.get(pos));
                intent.putExtra("pos", pos);
                startActivity(intent);
            }
        });

        rvNotify.setAdapter(notifyAdapter);
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setPullRefreshEnable(true);
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                pageNo++;
                requestData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so the list and adapter are touched
     * there whatever thread posted it. The position must index the current list; e.g. pos 4 sets
     * item 4's isRead to 1 and redraws only row 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotify(NotifyEvent event) {
        mCommonMessageBeanList.get(event.getPos()).setIsRead(1);
        notifyAdapter.notifyItemChanged(event.getPos());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the bus stops holding this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
