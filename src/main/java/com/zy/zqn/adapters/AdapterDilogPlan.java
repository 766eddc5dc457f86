/*
 * Shows a plan from a CalBean as a list: one header row, then one row per detail entry.
 * getItemViewType marks position 0 as the header, and onCreateViewHolder picks the header or
 * detail layout from that type. onBindViewHolder fills the header from the bean's totals and each
 * detail row from details at position minus one. reloadData replaces the bean and redraws
 * everything, so the row count and every row change together.
 */
package com.zy.zqn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.CalBean;

public class AdapterDilogPlan extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    private ClickListener clickListener;
    public void setCustomOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void Click(Integer type, String version, Integer position);
        void ClickButton(Integer type, String version, Integer position);
    }

    public AdapterDilogPlan(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Null until the first reloadData. While it is null, the list shows only the header with
     * nothing filled in.
     */
    CalBean mBean;

    public void reloadData(CalBean bean) {
        this.mBean = bean;
        notifyDataSetChanged();
    }
    /**
     * View type for position 0. Every other position takes the default from super.getItemViewType,
     * which is 0, so the two types never clash.
     */
    public static final int TYPE_HEADER_VIEW = 0x01;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER_VIEW) {
            // The header is inflated with the parent's context, while detail rows use the
            // application context.
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_dialog_plan, parent, false);
            return new HeaderViewHolder(headerView);
        }

        View cellView = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.adapter_dialog_plan, parent, false);
        return new ViewHolder(cellView);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder mHolder = (HeaderViewHolder) holder;
            // Without a bean the header keeps whatever text its layout or an earlier bind left in
            // place.
            if (mBean != null) {
                mHolder.mStartTime.setText(mBean.getStartTime());
                mHolder.mEndTime.setText(mBean.getEndTime());
                mHolder.mChannelName.setText(mBean.getChannelName());

                // Money fields show the currency sign followed by the value's string form, with no
                // rounding, e.g. a repay amount of 1000.5 shows as ￥1000.5.
                mHolder.mActAmount.setText("￥" + mBean.getRepayAmt());
                mHolder.mAcrFre.setText("￥" + mBean.getConsumeAmt());
                mHolder.mServeAmount.setText("￥" + mBean.getConsumeFee());
                // Joins two values: the payment fee, then the per-transaction fee in parentheses,
                // e.g. fee 3 and per-item fee 1 give ￥3(1元/笔).
                mHolder.mServeNum.setText("￥" + mBean.getPaymentFee() + "(" + mBean.getFeeAmt() + "元/笔)");
                mHolder.mRetainAmount.setText("￥" + mBean.getMinRetainAmt());

                mHolder.mAdress.setText("" + mBean.getClassName());

            }
        } else {
            // Detail rows start at position 1, so position minus one indexes details, e.g.
            // position 3 reads index 2. This branch needs mBean to be set. That holds because
            // getItemCount counts detail rows only when mBean is non-null.
            CalBean.DetailsBean bean = mBean.getDetails().get(position - 1);
            ViewHolder mHolder = (ViewHolder) holder;
            mHolder.mTime.setText(bean.getPlanTime());
            // A plan type equal to CONSUME gets the first label and color. Any other value gets
            // the second label and color.
            if (bean.getPlanType().equals("CONSUME")) {
                mHolder.mType.setText("消费");
                mHolder.mType.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            } else {
                mHolder.mType.setText("还款");
                mHolder.mType.setTextColor(mContext.getResources().getColor(R.color.color_ff503D));
            }

            // The amount is shown by string concatenation, with no currency sign or rounding.
            mHolder.mAmount.setText(bean.getAmount() + "");
        }
    }


    @Override
    public int getItemCount() {
        // One header plus the detail rows, e.g. 4 details give 5 rows. With no bean only the
        // header is counted.
        if (mBean != null) {
            return 1 + mBean.getDetails().size();
        }
        return 1;
    }


    /**
     * Detail row holder; ButterKnife.bind fills its three fields when it is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTime)
        TextView mTime;
        @BindView(R.id.mType)
        TextView mType;
        @BindView(R.id.mAmount)
        TextView mAmount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header holder with nine text views, filled by ButterKnife.bind on creation.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mStartTime)
        TextView mStartTime;
        @BindView(R.id.mEndTime)
        TextView mEndTime;
        @BindView(R.id.mChannelName)
        TextView mChannelName;
        @BindView(R.id.mActAmount)
        TextView mActAmount;
        @BindView(R.id.mAcrFre)
        TextView mAcrFre;
        @BindView(R.id.mServeAmount)
        TextView mServeAmount;
        @BindView(R.id.mServeNum)
        TextView mServeNum;
        @BindView(R.id.mRetainAmount)
        TextView mRetainAmount;
        @BindView(R.id.mAdress)
        TextView mAdress;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
