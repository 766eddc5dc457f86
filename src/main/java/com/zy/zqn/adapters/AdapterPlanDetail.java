/*
 * Shows a plan's details in one RecyclerView. Position 0 is a header with progress, completion
 * time, service fee, plan amount and a stop button, and each later position shows one plan step.
 * reloadData supplies both the step list and the header data, and each step is read at position
 * minus one to skip the header. Tapping stop sends the suspend request, and tapping a failed
 * step's status resends that step. On success each request reports back through the ClickListener
 * from setCustomOnClickListener, with 2 after a stop and 1 after a resend.
 */
package com.zy.zqn.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.PlanDetailDetail;
import com.zy.zqn.bean.PlanDetialList;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.BigDecimalUtils;
import com.zy.zqn.tool.DateUtils;
import com.zy.zqn.tool.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterPlanDetail extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header view type; every other position keeps the default type from super, which is 0, so the
     * two types never collide.
     */
    public static final int TYPE_HEADER_VIEW = 1;
    private ClickListener clickListener;
    /**
     * Starts empty, so before reloadData the list shows only the header.
     */
    List<PlanDetialList.ListBean> mBeanList = new ArrayList<>();
    Context mContext;
    /**
     * Header data stays null until reloadData, and the header binds nothing while it is null.
     */
    PlanDetailDetail mData;

    public AdapterPlanDetail(Context mContext) {
        this.mContext = mContext;
    }

    public void setCustomOnClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Both arguments are kept by reference; list must not be null because getItemCount and step
     * binding read it.
     */
    public void reloadData(List<PlanDetialList.ListBean> list, PlanDetailDetail detail) {
        this.mBeanList = list;
        this.mData = detail;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header layout is inflated with the parent's context and step rows with the
        // application context.
        if (viewType == TYPE_HEADER_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_bank_plan_detail, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.adapter_bank_plan_detail, parent, false);
        return new AdapterPlanDetail.ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header, whatever the list holds.
        if (position == 0)
            return TYPE_HEADER_VIEW;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof HeaderViewHolder) {
            // With no header data the header keeps its layout defaults; otherwise progress is the
            // paid-back share of the plan as a percentage, e.g. 300 paid of 1200 planned gives 25.
            if (mData == null) return;
            ((HeaderViewHolder) holder).donutProgress.setProgress(mData.getAmountPaidBack() * 100 / mData.getAmountPlan());
            ((HeaderViewHolder) holder).mBackTime.setText(DateUtils.getTime(mData.getRepayMengCompleteTime()));
            ((HeaderViewHolder) holder).mServeAmount.setText(mData.getTotalServiceFee() + "");
            ((HeaderViewHolder) holder).mAmount.setText(mData.getAmountPlan() + "");
            ((HeaderViewHolder) holder).mStop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stopData();
                }
            });
            // Returning here keeps the header from reaching the step code, which would cast it to
            // ViewHolder and read mBeanList.
            return;
        }
        // Shifted by one for the header, e.g. position 3 shows mBeanList element 2.
        final PlanDetialList.ListBean bean = mBeanList.get(position - 1);
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTime.setText(DateUtils.timeStampToStr(bean.getDetailsPlanTime()));
        // Transaction type 0 gets the first label in red; any other type gets the second label in
        // dark grey. Each branch sets all three colours, so a recycled row cannot mix them.
        if (bean.getTransactionType() == 0) {
            viewHolder.mType1.setText("消费");
            viewHolder.mTime.setTextColor(mContext.getResources().getColor(R.color.color_ff503D));
            viewHolder.mType1.setTextColor(mContext.getResources().getColor(R.color.color_ff503D));
            viewHolder.mAmount.setText(BigDecimalUtils.getTwoFormat(bean.getAmount()));
            viewHolder.mAmount.setTextColor(mContext.getResources().getColor(R.color.color_ff503D));
        } else {
            viewHolder.mTime.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            viewHolder.mType1.setText("还款");
            viewHolder.mType1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            viewHolder.mAmount.setText(BigDecimalUtils.getTwoFormat(bean.getAmount()));
            viewHolder.mAmount.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        /**
         * 0待执行
         *
         * 2进行中
         * 4已完成
         * 6失败
         * 8暂停
         * 10删除
         */
        viewHolder.mStatusImage.setVisibility(View.GONE);
        // a recycled holder must not keep the retry listener of a previous failed item
        viewHolder.mStatus.setOnClickListener(null);
        // Status codes follow the list above; only status 6 gets a click listener and the visible
        // status image, both reset just before this chain.
        if (bean.getDetailStatus() == 0) {
            viewHolder.mStatus.setText("待执行");
            viewHolder.mStatus.setTextColor(mContext.getResources().getColor(R.color.color_6DD400));
        } else if (bean.getDetailStatus() == 2) {
            viewHolder.mStatus.setText("进行中");
            viewHolder.mStatus.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else if (bean.getDetailStatus() == 4) {
            viewHolder.mStatus.setText("已完成");
            viewHolder.mStatus.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else if (bean.getDetailStatus() == 6) {
            viewHolder.mStatus.setText("失败");
            viewHolder.mStatus.setTextColor(mContext.getResources().getColor(R.color.color_ff503D));
            // bean is final, so this listener keeps the step bound at this moment and resends that
            // step.
            viewHolder.mStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshData(bean);
                }
            });
            viewHolder.mStatusImage.setVisibility(View.VISIBLE);
        } else if (bean.getDetailStatus() == 8) {
            viewHolder.mStatus.setText("暂停");
            viewHolder.mStatus.setTextColor(mContext.getResources().getColor(R.color.color_6DD400));
        } else if (bean.getDetailStatus() == 10) {
            viewHolder.mStatus.setText("已删除");
            viewHolder.mStatus.setTextColor(mContext.getResources().getColor(R.color.color_6DD400));
        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty step list still yields 1.
        return mBeanList.size() + 1;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTime)
        TextView mTime;
        @BindView(R.id.mType)
        TextView mType1;
        @BindView(R.id.mAmount)
        TextView mAmount;
        @BindView(R.id.mStatus)
        TextView mStatus;
        @BindView(R.id.mStatusImage)
        ImageView mStatusImage;
        Integer mType = 1;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback to the owning screen; this adapter calls only refresh, passing 2 after a stop and 1
     * after a resend.
     */
    public interface ClickListener {

        void Click(Integer type);

        void refresh(Integer type);
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.donut_progress)
        DonutProgress donutProgress;
        @BindView(R.id.mBackTime)
        TextView mBackTime;
        @BindView(R.id.mServeAmount)
        TextView mServeAmount;
        @BindView(R.id.mAmount)
        TextView mAmount;
        @BindView(R.id.mStop)
        Button mStop;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The loading view needs mContext to be an Activity. The request uses mData's planId and is
     * reachable only from the header button, which is bound only when mData is non-null.
     */
    private void stopData() {
        ToastUtil.showLoadingView((Activity) mContext);
        MzRequest.api().suspendedPlan(mData.getPlanId() + "").enqueue(new MzRequestCallback<String>() {

            @Override
            public void onSuccess(String data) {
                // clickListener is used without a null check, so setCustomOnClickListener must
                // have run before the request succeeds.
                clickListener.refresh(2);
                ToastUtil.showMessage("终止成功");
            }

            @Override
            public void onFinally(boolean success) {
                // Keeps the base behaviour, then hides the loading view shown before the request.
                super.onFinally(success);
                ToastUtil.dismissLoadingView();
            }
        });
    }

    /**
     * Resends the failed step by its detailsId, with the same Activity cast and loading view as
     * stopData, and reports 1 to the listener on success.
     */
    private void refreshData(PlanDetialList.ListBean bean) {
        ToastUtil.showLoadingView((Activity) mContext);
        MzRequest.api().resendAbnormalRepaymentTask(bean.getDetailsId() + "").enqueue(new MzRequestCallback<String>() {

            @Override
            public void onSuccess(String data) {
                ToastUtil.showMessage("操作成功");
                clickListener.refresh(1);
            }

            @Override
            public void onFinally(boolean success) {
                super.onFinally(success);
                ToastUtil.dismissLoadingView();
            }
        });
    }


}
