/*
 * Lists the user's withdrawal records for one month, with a month picker, a status picker and
 * pull-to-refresh with paged loading. A change of month or status and a refresh each reset pageNo
 * to 1 and call getRecordData, while load-more raises pageNo first. getRecordData clears the
 * shared list on page 1, sends the query chosen by status, and appends the returned page to
 * mMyRecord, which the adapter redraws from. Month and status are held in nowDate and status, so
 * each request carries the latest choice from both pickers.
 */
package com.zy.zqn.mine.balane;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.WithdrawRecordBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends BaseActivity {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRecordNone)
    TextView mRecordNone;
    WithdrawRecordAdapter withdrawRecordAdapter;
    @BindView(R.id.mc_date)
    TextView mcDate;
    @BindView(R.id.mc_status)
    TextView mcStatus;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    private  TimePickerView pvTime;
    private  OptionsPickerView pvNoLinkOptions;
    /**
     * Picker labels in display order; onOptionsSelect maps each label's index to a status code.
     */
    private  ArrayList<String> statusNames=new ArrayList<>();
    Integer pageSize=10;
    Integer pageNo=1;
    /**
     * Status code sent to the server; -1 means no status filter and selects withdrawQueryAll
     * instead of withdrawQuery.
     */
    Integer status=-1;
    /**
     * Rows gathered across all pages loaded so far; each reloadData call here passes this same
     * list to the adapter.
     */
    List<WithdrawRecordBean.ListDTO> mMyRecord=new ArrayList<>();
    @BindView(R.id.c_title)
    TextView mTitle;
    /**
     * Start of the selected month in epoch milliseconds, sent with every query.
     */
    long nowDate;

    public Context mContext;
    private String viewType;



    @Override
    public void initViews(Bundle savedInstanceState) {
        viewType = getIntent().getStringExtra("viewType");
        mContext = this;

        initTimePicker();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        withdrawRecordAdapter=new WithdrawRecordAdapter(this);
        mRecyclerView.setAdapter(withdrawRecordAdapter);
        mTitle.setText("提现记录");

        // Formatting today as year and month and parsing it back drops the day and time, so
        // nowDate starts as the first instant of the current month in the device time zone.
        nowDate = timeStringtoLong(getTime(new Date()));
        initNoLinkOptionsPicker();
        // pageNo starts at 1 and status at -1, so this first call fetches the unfiltered first
        // page for the current month.
        getRecordData();

        xrefreshview.setPullLoadEnable(true);
        xrefreshview.stopRefresh();
        xrefreshview.stopLoadMore();
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh restarts from the first page, which makes getRecordData
                // clear the list.
                pageNo=1;
                getRecordData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The next page is appended to mMyRecord; pageNo is never capped, so an empty page
                // just adds nothing, and a failed page is asked again by the next load-more.
                pageNo++;
                getRecordData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_withdraw_record;
    }

    @OnClick({R.id.c_leftimg, R.id.mc_date, R.id.mc_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.mc_date:
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.mc_status:
                if (pvNoLinkOptions!=null){
                    pvNoLinkOptions.show();
                }
                break;

        }
    }


    private String getTime(Date date) {
        // Only year and month are kept, so every date within one month gives the same text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    private void initNoLinkOptionsPicker() {// 提现状态选择器
        statusNames.add("全部");
        statusNames.add("待审核");
        statusNames.add("成功");
        statusNames.add("失败");
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mcStatus.setText(statusNames.get(options1));
                // Options map to status codes: index 0 to -1, 1 to 1, 2 to 5 and 3 to 4, so
                // picking the third label sends 5.
                if (options1==0){
                    status=-1;
                }else if (options1==1){
                    status=1;
                }else if (options1==2){
                    status=5;
                }else if (options1==3){
                    status=4;
                }

                // A new filter makes the loaded pages stale, so paging restarts at 1 and the list
                // is cleared.
                pageNo=1;
                getRecordData();
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        })
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#0180FF"))
                .setItemVisibleCount(4)
                .build();

        // setSelectOptions(0) starts the wheel on the first label, which matches the initial
        // status of -1.
        pvNoLinkOptions.setPicker(statusNames);
        pvNoLinkOptions.setSelectOptions(0);
    }


    @SuppressLint("NewApi")
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 1 here is February; this start and today bound
        // what the wheel offers.
        startDate.set(2000, 1, 1);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mcDate.setText(getTime(date));

                // The chosen date is cut to its month the same way as in initViews, so any day
                // picked within a month yields the same nowDate.
                nowDate=timeStringtoLong(getTime(date));
                pageNo=1;
                getRecordData();


            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#0180FF"))
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();


        // With isDialog(true) the picker owns a dialog; the changes below stretch its container to
        // full width and pin it to the bottom.
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//dialog背景的模糊程度，0表示不模糊 1为全暗
            }
        }
    }


    /**
     * Parses a yyyy-MM string back to epoch milliseconds at the start of that month.
     */
    private long timeStringtoLong(String time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
        Date date = null;
        try {
            date = df.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    private void getRecordData(){
        // Clearing and reloading before the request empties the list on screen at once for a fresh
        // page 1, instead of waiting for the reply.
        if (pageNo==1){
            mMyRecord.clear();
        }
        withdrawRecordAdapter.reloadData(mMyRecord);

        ToastUtil.showLoadingView(this);
        // Both branches send the user id, page, page size and month; only the filtered branch adds
        // status.
        if (status==-1) {
            MzRequest.api().withdrawQueryAll(MZApplication.getApplication().getUserId_2(),pageNo,pageSize,nowDate)
                    .enqueue(new MzRequestCallback<WithdrawRecordBean>() {
                        @Override
                        public void onSuccess(WithdrawRecordBean bean) {
                            // The empty-state text is judged only on page 1, so an empty later
                            // page leaves it as it was.
                            if (pageNo==1){
                                if (bean.getList().size()==0){
                                    mRecordNone.setVisibility(View.VISIBLE);
                                }else {
                                    mRecordNone.setVisibility(View.GONE);
                                }
                            }
                            // Each page is appended, so with pageSize 10 the list holds up to 30
                            // rows after pages 1 to 3 succeed.
                            mMyRecord.addAll(bean.getList());
                            withdrawRecordAdapter.reloadData(mMyRecord);
                        }

                        @Override
                        public void onFinally(boolean isSuccess) {
                            super.onFinally(isSuccess);
                            // After a failed page 3, pageNo drops back to 2, so the next load-more
                            // asks for 3 again; a failed page 1 stays at 1.
                            if (!isSuccess && pageNo > 1) pageNo--;
                            ToastUtil.dismissLoadingView();
                            // Both the load-more and refresh indicators are stopped whichever one
                            // started the request, since the callback does not know which.
                            xrefreshview.stopLoadMore();
                            xrefreshview.stopRefresh();
                        }

                    });
        }else {
            MzRequest.api().withdrawQuery(MZApplication.getApplication().getUserId_2(),pageNo,pageSize,nowDate,status)
                    .enqueue(new MzRequestCallback<WithdrawRecordBean>() {
                        @Override
                        public void onSuccess(WithdrawRecordBean bean) {
                            if (pageNo==1){
                                if (bean.getList().size()==0){
                                    mRecordNone.setVisibility(View.VISIBLE);
                                }else {
                                    mRecordNone.setVisibility(View.GONE);
                                }
                            }
                            mMyRecord.addAll(bean.getList());
                            withdrawRecordAdapter.reloadData(mMyRecord);
                        }

                        @Override
                        public void onFinally(boolean isSuccess) {
                            super.onFinally(isSuccess);
                            // Same rollback as the unfiltered branch: a failed later page is
                            // undone so paging does not skip it.
                            if (!isSuccess && pageNo > 1) pageNo--;
                            ToastUtil.dismissLoadingView();
                            xrefreshview.stopLoadMore();
                            xrefreshview.stopRefresh();
                        }

                    });
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
