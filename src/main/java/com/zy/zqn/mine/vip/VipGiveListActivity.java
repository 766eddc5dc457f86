/*
 * Shows a paged list of transfer records grouped under month headers, with pull-to-refresh,
 * load-more and a month filter picked in a bottom dialog. Refresh, load-more and the picker all
 * change the shared pageNo or time fields and then call getData. getData tags each request with
 * requestNo, so only the newest answer updates mData. On each accepted answer it merges the page
 * into mData and rebuilds every adapter section from it. A failed load-more rolls pageNo back, so
 * the same page is asked for again next time.
 */
package com.zy.zqn.mine.vip;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.TransferBean;
import com.zy.zqn.bean.VipGiveListBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.DateUtils;
import com.zy.zqn.tool.ToastUtil;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VipGiveListActivity extends BaseActivity {

    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.c_right)
    TextView cRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds one GridSection per month group in mData; its sections are cleared and rebuilt after
     * each accepted response.
     */
    private SectionedRecyclerViewAdapter adapter;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    Integer pageSize = 10;
    /**
     * One-based page index; 1 means the next accepted answer replaces mData instead of extending
     * it.
     */
    Integer pageNo = 1;
    /**
     * One entry per month header, each carrying that month's records; on page 1 it is replaced by
     * the freshly built list rather than filled in place.
     */
    List<VipGiveListBean.ListBean> mData = new ArrayList<>();
    @BindView(R.id.c_rightimg)
    ImageView c_rightimg;
    private TimePickerView pvTime;
    /**
     * Month filter sent to the server: 0 until a month is picked, then the epoch milliseconds of
     * that month's first instant as computed by getTime.
     */
    private long time;
    /**
     * Counter bumped by every getData call; each callback compares its captured value to drop
     * answers from superseded requests.
     */
    private int requestNo;

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("转赠记录");
        // The right icon opens the month picker through onViewClicked.
        c_rightimg.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setPullRefreshEnable(true);
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onRefresh() {
                // Going back to page 1 makes getData clear mData and makes the answer replace the
                // list.
                pageNo = 1;
                getData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageNo is advanced before the request and is rolled back if the request fails.
                pageNo++;
                getData();
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });

        adapter = new SectionedRecyclerViewAdapter();
        mRecyclerView.setAdapter(adapter);
        getData();
        initTimePicker();
    }

    /**
     * Loads page pageNo filtered by time (0 until a month is picked) and rebuilds every section
     * from mData. Page 1 replaces the list; later pages are appended to it. Only the answer of the
     * latest request is shown, so a late answer for an older page or month is dropped.
     */
    private void getData() {
        // Captured before the request so the callbacks can tell whether a newer getData call has
        // started since.
        final int request = ++requestNo;
        // mData is emptied right away, but the adapter still shows the old sections until a
        // successful answer rebuilds them.
        if (pageNo == 1) {
            mData.clear();
        }
        ToastUtil.showLoadingView(this);
        MzRequest.api().transferredRecordList(pageNo, pageSize, time).enqueue(new MzRequestCallback<TransferBean>() {

            @Override
            public void onSuccess(TransferBean transferBean) {
                if (request != requestNo) return;
                // Groups this page by month label. The first loop collects the distinct labels in
                // order of first appearance. The second loop puts each record under the header at
                // the matching index, so groups and labels stay index-aligned.
                List<VipGiveListBean.ListBean> groups = new ArrayList<>();
                if (transferBean != null&&transferBean.getList()!=null&&transferBean.getList().size()>0) {
                    List<String> labels = new ArrayList<>();
                    for (int i=0;i<transferBean.getList().size();i++){
                        // The label comes from the "yyyy年MM月" pattern, so records in the same
                        // month share one header. If the server returns two months in the order A,
                        // B, A, only two headers are made and the later A records join the first.
                        if (!labels.contains(DateUtils.formatDate(transferBean.getList().get(i).getDateTime(),"yyyy年MM月"))){
                            VipGiveListBean.ListBean listBean = new VipGiveListBean.ListBean();
                            listBean.setDateTime(DateUtils.formatDate(transferBean.getList().get(i).getDateTime(),"yyyy年MM月"));
                            groups.add(listBean);
                            labels.add(DateUtils.formatDate(transferBean.getList().get(i).getDateTime(),"yyyy年MM月"));
                        }
                    }

                    for (int i=0;i<transferBean.getList().size();i++){

                        for (int j=0;j<labels.size();j++){
                            if (DateUtils.formatDate(transferBean.getList().get(i).getDateTime(),"yyyy年MM月").equals(labels.get(j))) {
                                List<TransferBean.ListDTO> groupRecords = groups.get(j).getListDtoList();
                                if (groupRecords != null) {

                                } else {
                                    groupRecords = new ArrayList<>();
                                }
                                groupRecords.add(transferBean.getList().get(i));
                                groups.get(j).setListDtoList(groupRecords);
                            }
                        }
                    }

                }

                // Merges a later page into mData. For example, if mData ends with a month holding
                // 3 records and the new page starts with that same month holding 2, those 2 join
                // the last group and the page's remaining groups are appended. An empty page
                // leaves mData unchanged.
                if (pageNo == 1) {
                    mData = groups;
                } else {
                    if (mData.size() > 0) {
                        if(groups.size()>0){
                            if (mData.get(mData.size()-1).getDateTime().equals(groups.get(0).getDateTime())){
                                mData.get(mData.size()-1).getListDtoList().addAll(groups.get(0).getListDtoList());
                                groups.remove(0);
                                mData.addAll(groups);
                            }else {
                                mData.addAll(groups);
                            }
                        }
                    } else {
                        mData.addAll(groups);
                    }

                }


                // All sections are rebuilt, because a merge can grow the last existing group as
                // well as add new ones.
                adapter.removeAllSections();
                for (VipGiveListBean.ListBean group : mData) {
                    adapter.addSection(new GridSection(group));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // Only the latest request rolls back, and never below page 1. For example, a
                // failed load-more that moved pageNo from 2 to 3 returns it to 2, so the next
                // load-more asks for page 3 again. Both stop calls run whichever gesture started
                // the load.
                if (!isSuccess && request == requestNo && pageNo > 1) pageNo--;
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
                ToastUtil.dismissLoadingView();
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Back arrow closes the screen; the right icon shows the picker once initTimePicker has built
     * it.
     */
    @OnClick({R.id.c_leftimg, R.id.c_rightimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.c_rightimg:
                if (pvTime != null)
                    pvTime.show();
                break;
        }
    }

    /**
     * Formats the date as "yyyy-MM" and parses it back, which drops the day and time. For example,
     * a date on the 15th at noon becomes the 1st of that month at 00:00 in the default time zone,
     * returned as epoch milliseconds.
     */
    private long getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String monthText = format.format(date);
        Date monthStart = null;
        try {
            monthStart = format.parse(monthText);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return monthStart.getTime();
    }

    /**
     * Builds a year-and-month picker whose selection sets time and reloads from page 1. It also
     * restyles its dialog to sit full width at the bottom with a slide animation and light
     * dimming.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出


        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Earliest selectable date; Calendar months count from 0.
        startDate.set(2000, 1, 1);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A new month filter starts over from the first page, so the list shows only the
                // chosen month's results.
                time = getTime(date);
                pageNo = 1;
                getData();
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#0180FF"))
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The dialog container is given full width and bottom gravity, and the window is also set
        // to bottom gravity, so the picker sits at the screen's bottom edge.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base class; it must contain every view id bound in
        // VipGiveListActivity_ViewBinding.
        return R.layout.activity_vip_give_list;
    }
}
