/*
 * Lists either repayment plans (viewType "1") or receipt records (viewType "2") in one
 * RecyclerView, filtered by status and by year-month and fetched ten at a time. Filters and paging
 * live in shared fields that both getPlanData and getCashData read. Every picker choice or
 * pull-down refresh resets pageNo to 1, which makes the next fetch clear the accumulated list.
 * Loading more increments pageNo, each response appends to mMyPaln or mMyCash and hands the whole
 * list to CashAdapter, and a failed request steps pageNo back.
 */
package com.zy.zqn.mine.cash;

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
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.MyCashBean;
import com.zy.zqn.bean.MyPlanBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的计划 / 我的收款
 */
public class CashActivity extends BaseActivity
{
    @BindView(R.id.c_title)
    TextView mTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    /**
     * Shows the label of the chosen status; mcDate below shows the chosen month as yyyy-MM.
     */
    @BindView(R.id.mc_status)
    TextView mcStatus;
    @BindView(R.id.mc_date)
    TextView mcDate;

    /**
     * One adapter serves both modes; reloadData gets the plan list or the cash list, with the
     * other null, plus mode 1 or 2.
     */
    CashAdapter cashAdapter;

    public Context mContext;
    private TimePickerView pvTime;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Picker labels whose index the selection listener maps to a status code, so their order must
     * match that mapping.
     */
    private final ArrayList<String> statusNames = new ArrayList<>();

    /**
     * Read from the intent. Only "1" and "2" start a load and build the status picker, which is
     * why the click handler checks pvNoLinkOptions for null.
     */
    private String viewType;

    Integer pageSize = 10;
    /**
     * Pages are 1-based; page 1 means start over.
     */
    Integer pageNo = 1;
    /**
     * Plan mode uses -1 for all and even codes 0 to 10; cash mode uses the picker index 0 to 3
     * directly.
     */
    Integer status = 0;
    /**
     * In plan mode this holds epoch milliseconds as text; in cash mode it holds yyyy-MM text.
     */
    String nowDate = "";

    /**
     * Rows from all loaded pages, kept so later pages are appended to earlier ones.
     */
    List<MyPlanBean.ListBean> mMyPaln = new ArrayList<>();
    List<MyCashBean.ListBean> mMyCash = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler from this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.my_cash;
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        viewType = getIntent().getStringExtra("viewType");
        mContext = this;
        initTimePicker();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cashAdapter = new CashAdapter(this);
        mRecyclerView.setAdapter(cashAdapter);

        if (viewType.equals("1"))
        {
            status = -1;
            mTitle.setText("我的计划");
            // Formatting the current date to yyyy-MM and parsing it back gives the first instant
            // of the current month, so plan queries always carry a month start.
            nowDate = timeStringtoLong(getTime(new Date())) + "";
            initNoLinkOptionsPicker(viewType);
            getPlanData();
        }
        else if (viewType.equals("2"))
        {
            status = 0;
            mTitle.setText("我的收款");
            nowDate = getTime(new Date());
            initNoLinkOptionsPicker(viewType);
            getCashData();
        }

        // Both refresh indicators are stopped before the listener is attached, so no stale spinner
        // remains.
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.stopRefresh();
        xrefreshview.stopLoadMore();
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener()
        {
            @Override
            public void onRefresh()
            {
                if (viewType.equals("1"))
                {
                    // Resetting to page 1 makes the fetch clear the list before the new first page
                    // is appended.
                    pageNo = 1;
                    getPlanData();
                }
                else if (viewType.equals("2"))
                {
                    pageNo = 1;
                    getCashData();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence)
            {
                if (viewType.equals("1"))
                {
                    // pageNo advances before the request and is rolled back if it fails.
                    pageNo++;
                    getPlanData();
                }
                else if (viewType.equals("2"))
                {
                    pageNo++;
                    getCashData();
                }
            }

            // Required by the listener interface; nothing reacts to these events.
            @Override
            public void onRelease(float direction)
            {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY)
            {

            }

            @Override
            public void onRefresh(boolean isPullDown)
            {

            }
        });
    }

    /**
     * One handler for the back view and both filter labels; the pickers are shown only if they
     * were built.
     */
    @OnClick({R.id.c_leftimg, R.id.mc_status, R.id.mc_date})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.mc_status:
                if (pvNoLinkOptions != null)
                {
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.mc_date:
                if (pvTime != null)
                {
                    pvTime.show();
                }
                break;
        }
    }

    private void initNoLinkOptionsPicker(String viewType)
    {
        if (viewType.equals("1"))
        {
            statusNames.add("全部");
            statusNames.add("待执行");
            statusNames.add("进行中");
            statusNames.add("已完成");
            statusNames.add("执行失败");
            statusNames.add("暂停");
            statusNames.add("已删除");
        }
        else
        {
            statusNames.add("全部");
            statusNames.add("成功");
            statusNames.add("失败");
            statusNames.add("执行中");
        }

        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener()
        {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v)
            {
                // options1 is the row index in statusNames, so it picks both the label shown and
                // the status code below.
                mcStatus.setText(statusNames.get(options1));

                if (viewType.equals("1"))
                {
                    // Maps the row to the server's plan code. For example, row 3 becomes status 4,
                    // and row 0 becomes -1, which getPlanData sends as no filter.
                    if (options1 == 0)
                    {
                        status = -1;
                    }
                    else if (options1 == 1)
                    {
                        status = 0;
                    }
                    else if (options1 == 2)
                    {
                        status = 2;
                    }
                    else if (options1 == 3)
                    {
                        status = 4;
                    }
                    else if (options1 == 4)
                    {
                        status = 6;
                    }
                    else if (options1 == 5)
                    {
                        status = 8;
                    }
                    else if (options1 == 6)
                    {
                        status = 10;
                    }
                    pageNo = 1;
                    getPlanData();
                }
                else
                {
                    // In cash mode the row index and the status code are the same, from 0 to 3.
                    if (options1 == 0)
                    {
                        status = 0;
                    }
                    else if (options1 == 1)
                    {
                        status = 1;
                    }
                    else if (options1 == 2)
                    {
                        status = 2;
                    }
                    else if (options1 == 3)
                    {
                        status = 3;
                    }
                    pageNo = 1;
                    getCashData();
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener()
                {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3)
                    {
                    }
                })
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#FF503D"))
                .setItemVisibleCount(4)
                .build();
        // The picker starts on row 0, which matches the initial status of either mode.
        pvNoLinkOptions.setPicker(statusNames);
        pvNoLinkOptions.setSelectOptions(0);
    }

    @SuppressLint("NewApi")
    private void initTimePicker()
    {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so month 1 makes the earliest selectable date 1
        // February 2000.
        startDate.set(2000, 1, 1);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener()
        {
            @Override
            public void onTimeSelect(Date date, View v)
            {//选中事件回调
                mcDate.setText(getTime(date));
                if (viewType.equals("1"))
                {
                    // A picked month is stored as its first instant in milliseconds for plans, or
                    // as yyyy-MM text for receipts, and the list restarts from page 1.
                    nowDate = timeStringtoLong(getTime(date)) + "";
                    pageNo = 1;
                    getPlanData();
                }
                else
                {
                    nowDate = getTime(date);
                    pageNo = 1;
                    getCashData();
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener()
                {
                    @Override
                    public void onTimeSelectChanged(Date date)
                    {

                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#FF503D"))
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {

                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // With dialog mode on, the picker's container is stretched to full width and anchored to
        // the bottom, and the window gets a slide animation and light dimming.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null)
        {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null)
            {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Formats with the default time zone, and so does timeStringtoLong, so the two convert back
     * and forth consistently.
     */
    private String getTime(Date date)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Day and time are dropped by the yyyy-MM pattern, so the result is midnight on the first day
     * of that month in milliseconds.
     */
    private long timeStringtoLong(String dateStr)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = null;
        try
        {
            date = sdf.parse(dateStr);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return date.getTime();
    }


    /**
     * Page 1 clears mMyCash, and the adapter is reloaded at once, so a new filter shows an emptied
     * list until the response arrives.
     */
    private void getCashData()
    {
        if (pageNo == 1)
        {
            mMyCash.clear();
        }
        cashAdapter.reloadData(null, mMyCash, 2);

        MzRequest.api().getCreditWithdrawList(status + "", nowDate, pageSize, pageNo).enqueue(new MzRequestCallback<MyCashBean>()
        {
            @Override
            public void onSuccess(MyCashBean data)
            {
                // Each page is appended, so the list grows by up to pageSize rows per load.
                mMyCash.addAll(data.getList());
                cashAdapter.reloadData(null, mMyCash, 2);

            }

            @Override
            public void onFinally(boolean isSuccess)
            {
                super.onFinally(isSuccess);
                // Stepping back only above page 1 means the next load-more asks for the same page
                // again. Both indicators are stopped because either a refresh or a load-more may
                // have started this request.
                if (!isSuccess && pageNo > 1) pageNo--;
                xrefreshview.stopLoadMore();
                xrefreshview.stopRefresh();
            }
        });
    }

    private void getPlanData()
    {
        // The all value -1 is sent as null rather than as a code.
        String statusFilter;
        if (status == -1)
        {
            statusFilter = null;
        }
        else
        {
            statusFilter = status + "";
        }
        // The adapter is not reloaded here, so the old rows stay on screen until the first page
        // arrives.
        if (pageNo == 1)
        {
            mMyPaln.clear();
        }
        MzRequest.api().allRepaymentPlan(statusFilter, nowDate, pageSize, pageNo).enqueue(new MzRequestCallback<MyPlanBean>()
        {
            @Override
            public void onSuccess(MyPlanBean data)
            {
                mMyPaln.addAll(data.getList());
                cashAdapter.reloadData(mMyPaln, null, 1);
            }

            @Override
            public void onFinally(boolean isSuccess)
            {
                super.onFinally(isSuccess);
                // Same rollback as for receipts: a failed later page is fetched again on the next
                // load-more.
                if (!isSuccess && pageNo > 1) pageNo--;
                xrefreshview.stopLoadMore();
                xrefreshview.stopRefresh();
            }
        });
    }
}
