/*
 * Shows the user's purchase history one page at a time, filtered by a month and an order status.
 * initViews finds the views, builds a month picker and a status picker, and sends the first
 * request. Each picker choice, pull-to-refresh and load-more changes the shared fields pageNo,
 * status or nowDate and then calls getOrderData. That method's callback appends the page to
 * mMyOrder, which the adapter holds by reference, and redraws the list. requestNo tags each
 * request so only the newest answer changes the list or the page counter.
 */
package com.zy.zqn.mine.order;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.MyOrderBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    private RelativeLayout cLeftimg;
    private TextView cTitle;
    private TextView cRight;
    private ImageView cRightimg;
    private TextView mcDate;
    private TextView mcStatus;
    private XRefreshView xrefreshview;
    private RecyclerView mRecyclerView;
    MyOrderAdapter myOrderAdapter;
    private TextView mOrderNone;
    /**
     * Labels of the status picker; positions 0 to 3 map to the status codes -1, 1, 2 and 0 in
     * initNoLinkOptionsPicker.
     */
    private ArrayList<String> statusNames = new ArrayList<String>();

    @Override
    public void initViews(Bundle savedInstanceState) {
        cLeftimg = findViewById(R.id.c_leftimg);
        cTitle = findViewById(R.id.c_title);
        cRight = findViewById(R.id.c_right);
        cRightimg = findViewById(R.id.c_rightimg);
        mcDate = findViewById(R.id.mc_date);
        mcStatus = findViewById(R.id.mc_status);
        xrefreshview = findViewById(R.id.xrefreshview);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mOrderNone = findViewById(R.id.mOrderNone);
        mContext = this;
        initTimePicker();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myOrderAdapter = new MyOrderAdapter(this);
        mRecyclerView.setAdapter(myOrderAdapter);
        cTitle.setText("我的订单");
        // Until a month is picked, requests filter on the start of the current month.
        nowDate = getTime(new Date());
        initNoLinkOptionsPicker();
        // The first request asks for page 1 with status -1, meaning all orders, in the current
        // month.
        getOrderData();

        // Pull-up loading stays on for every page, and both indicators are stopped before the
        // listener is attached.
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.stopRefresh();
        xrefreshview.stopLoadMore();
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh restarts from page 1, which makes getOrderData clear the
                // list; the month and status filters are kept.
                pageNo = 1;
                getOrderData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageNo is raised before the request is sent, and lowered again if it fails, so
                // the next load-more asks for the same page.
                pageNo++;
                getOrderData();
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
        });
    }


    public Context mContext;

    @Override
    public int getLayoutId() {
        return R.layout.my_order;
    }

    private TimePickerView pvTime;
    private OptionsPickerView pvNoLinkOptions;

    /**
     * ButterKnife calls this through MyOrderActivity_ViewBinding for the back button, the month
     * label and the status label; each picker is shown only if it has been built.
     */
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
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.show();// 弹出不联动选择器
                }
                break;
        }
    }

    /**
     * Builds the single-column status picker. On confirm, the chosen label is shown and its
     * position becomes the server's status code: 0 gives -1, which getOrderData sends to the
     * endpoint without a status, 1 gives 1, 2 gives 2 and 3 gives 0. For example, picking 处理中 at
     * position 3 sets status 0 and reloads from page 1.
     */
    private void initNoLinkOptionsPicker() {// 不联动的多级选项
        statusNames.add("全部");
        statusNames.add("成功");
        statusNames.add("失败");
        statusNames.add("处理中");
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mcStatus.setText(statusNames.get(options1));
                if (options1 == 0) {
                    status = -1;
                } else if (options1 == 1) {
                    status = 1;
                } else if (options1 == 2) {
                    status = 2;
                } else if (options1 == 3) {
                    status = 0;
                }
                // A new filter starts from page 1 so the old rows are cleared, not mixed with the
                // new ones.
                pageNo = 1;
                getOrderData();
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#0180FF"))
                .setItemVisibleCount(4)
                .build();
        // The picker shows statusNames as it stands. Each call to initNoLinkOptionsPicker appends all
        // four labels again, so this method runs once, from initViews.
        pvNoLinkOptions.setPicker(statusNames);
        // Preselects position 0, matching the initial status of -1.
        pvNoLinkOptions.setSelectOptions(0);
    }

    /**
     * Builds a year-and-month picker shown as a dialog at the bottom of the screen. Its range runs
     * from startDate up to the current moment, which is also the preselected value, so no future
     * month can be chosen.
     */
    @SuppressLint("NewApi")
    private void initTimePicker() {//Dialog 模式下,在底部弹出
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        //注意：结束时间大于开始时间
        startDate.set(2000, 1, 1);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label shows the month as yyyy-MM while nowDate keeps that month's start in
                // millis for the request; for example, picking March 2021 shows 2021-03.
                mcDate.setText(getTimeStr(date));
                nowDate = getTime(date);
                pageNo = 1;
                getOrderData();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate) //起始终止年月日设定
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#0180FF"))
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        // If the picker returns a dialog, its container is stretched to full width with no side
        // margins and pinned to the bottom, and the window slides in over a 0.3 dim.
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

    /**
     * This rounds a date down to the start of its month in the default time zone. It formats the
     * date with "yyyy-MM" and then parses that string back. For example, 2021-07-15 10:30 becomes
     * 2021-07-01 00:00, given as epoch millis. If parsing failed, monthStart would stay null and
     * getTime() would throw.
     */
    private long getTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");//初始化Formatter的转换格式。
        String monthText = formatter.format(date);
        Date monthStart = null;
        try {
            monthStart = formatter.parse(monthText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return monthStart.getTime();
    }

    /**
     * Uses the same yyyy-MM pattern that getTime parses, so the label and nowDate name the same
     * month.
     */
    private String getTimeStr(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");//初始化Formatter的转换格式。
        return formatter.format(date);
    }

    /**
     * Rows loaded so far across pages; the adapter reads this same list object.
     */
    List<MyOrderBean.ListBean> mMyOrder = new ArrayList<MyOrderBean.ListBean>();
    /**
     * Each request asks for pageSize rows; pageNo is the page of the newest request and starts at
     * 1.
     */
    Integer pageSize = 10;
    Integer pageNo = 1;
    /**
     * nowDate is the start of the chosen month in epoch millis; status is -1 for all orders,
     * otherwise the server's code 1, 2 or 0.
     */
    long nowDate;
    Integer status = -1;
    /**
     * Counts requests so each callback can tell whether a newer request has been sent since.
     */
    private int requestNo;

    /**
     * This sends one page request using the current pageNo, status and nowDate, and appends the
     * results to mMyOrder. The list is cleared first only when pageNo is 1, and the adapter is
     * redrawn at once so old rows disappear before the response arrives. Only the answer of the
     * latest request is shown, so a late answer for an older filter or page is dropped.
     */
    private void getOrderData() {
        // For example, two quick filter changes get numbers 1 and 2; if the answer for 1 arrives
        // last, its onSuccess returns early and the list keeps the rows for 2.
        final int request = ++requestNo;
        if (pageNo == 1) {
            mMyOrder.clear();
        }
        myOrderAdapter.reloadData(mMyOrder);
        ToastUtil.showLoadingView(this);
        // Status -1 uses the endpoint that takes no status argument; every other value is passed
        // on in the branch below.
        if (status == -1) {
            MzRequest.api().productPurchaseHistoryAll(pageNo, pageSize, 1, nowDate).enqueue(new MzRequestCallback<MyOrderBean>() {
                @Override
                public void onSuccess(MyOrderBean data) {
                    if (request != requestNo) return;
                    // pageNo is read when the answer arrives, yet it still matches this request:
                    // every change to pageNo is followed by a new getOrderData call, which would
                    // have made this answer stale.
                    if (pageNo == 1) {
                        // The empty-list note is judged only on page 1; an empty later page leaves
                        // it as it is.
                        if (data.getList().size() == 0) {
                            mOrderNone.setVisibility(View.VISIBLE);
                        } else {
                            mOrderNone.setVisibility(View.GONE);
                        }
                    }
                    mMyOrder.addAll(data.getList());
                    myOrderAdapter.reloadData(mMyOrder);
                }

                @Override
                public void onFinally(boolean success) {
                    super.onFinally(success);
                    // Only a failed load-more of the newest request steps back; a failed page-1
                    // request keeps pageNo at 1. Stale callbacks still dismiss the loading view
                    // and stop both indicators.
                    if (!success && request == requestNo && pageNo > 1) pageNo--;
                    ToastUtil.dismissLoadingView();
                    xrefreshview.stopLoadMore();
                    xrefreshview.stopRefresh();

                }
            });
        } else {
            // Sends the chosen status code with the same paging and month; the callback handles
            // the answer the same way as the branch above.
            MzRequest.api().productPurchaseHistory(pageNo, pageSize, status, 1, nowDate).enqueue(new MzRequestCallback<MyOrderBean>() {
                @Override
                public void onSuccess(MyOrderBean data) {
                    if (request != requestNo) return;
                    if (pageNo == 1) {
                        if (data.getList().size() == 0) {
                            mOrderNone.setVisibility(View.VISIBLE);
                        } else {
                            mOrderNone.setVisibility(View.GONE);
                        }
                    }
                    mMyOrder.addAll(data.getList());
                    myOrderAdapter.reloadData(mMyOrder);
                }

                @Override
                public void onFinally(boolean success) {
                    super.onFinally(success);
                    if (!success && request == requestNo && pageNo > 1) pageNo--;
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
        // Connects the @OnClick handler through MyOrderActivity_ViewBinding; the view fields are
        // found with findViewById in initViews instead.
        ButterKnife.bind(this);
    }

}
