/*
 * Shows balance orders in a RecyclerView, one row per BalanceOrderBean.ListBean. reloadData swaps
 * in a new list and redraws everything. onBindViewHolder fills each row from its bean and makes
 * the row open BalanceOrderDetailActivity for that business. Business type 1 shows a plus sign and
 * one color; every other type shows a minus sign and another color. Rows come from a single
 * layout, and ButterKnife binds their views in ViewHolder.
 */
package com.zy.zqn.adapters;

import android.content.Context;
import android.content.Intent;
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
import com.zy.zqn.bean.ActivityBean;
import com.zy.zqn.bean.BalanceOrderBean;
import com.zy.zqn.mine.balane.BalanceOrderDetailActivity;
import com.zy.zqn.tool.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AdapterBalanceOrderList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ActivityBean mNewBean;
    Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before the first reloadData. After that it holds the
     * caller's list itself, not a copy.
     */
    private List<BalanceOrderBean.ListBean> mData = new ArrayList<>();


    private AdapterSubcribe.ClickListener clickListener;

    public AdapterBalanceOrderList(Context mContext) {
        this.mContext = mContext;
    }

    public void setCustomOnClickListener(AdapterSubcribe.ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound. The
     * argument must not be null because getItemCount reads its size.
     */
    public void reloadData(List<BalanceOrderBean.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the layout's parameters but leaves adding
        // the view to RecyclerView.
        View cellView = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.adapter_balance_order_list, parent, false);
        return new ViewHolder(cellView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        BalanceOrderBean.ListBean subBean = mData.get(position);
        // The listener is set again on every bind because holders are recycled. It captures this
        // position's bean, so a reused row opens the order it now shows.
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BalanceOrderDetailActivity.class);
                // Both extras are sent as strings built by concatenation, e.g. business type 1
                // arrives as "1".
                intent.putExtra("businessType",""+subBean.getBusinessType());
                intent.putExtra("businessId",""+subBean.getBusinessId());
                mContext.startActivity(intent);
            }
        });
        if(subBean.getBusinessType() == 1){
            mHolder.mType.setText("收益");
            // The amount is parsed from its string form and rounded half up to two places, e.g.
            // 12.345 becomes +12.35 and 5.0 becomes +5.00.
            mHolder.mAmount.setText("+"+new BigDecimal(""+subBean.getTransAmt()).setScale(2, BigDecimal.ROUND_HALF_UP));
            mHolder.mAmount.setTextColor(mContext.getResources().getColor(R.color.color_ff503D));
        }else{
            mHolder.mType.setText("提现");
            mHolder.mAmount.setText("-"+new BigDecimal(""+subBean.getTransAmt()).setScale(2, BigDecimal.ROUND_HALF_UP));
            mHolder.mAmount.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        mHolder.mAccount.setText(subBean.getMobile());
        mHolder.mTime.setText(DateUtils.getTime(subBean.getCreateTime()));
        mHolder.mTime.setText(DateUtils.getTime(subBean.getCreateTime()));
        // Status 1, 2 and 3 each set their own text. Any other value shows no status.
        if(subBean.getLoanStatus() == 1){
            mHolder.mStatus.setText("成功");
        }else if(subBean.getLoanStatus() == 2){
            mHolder.mStatus.setText("失败");
        }else if(subBean.getLoanStatus() == 3){
            mHolder.mStatus.setText("执行中");
        }else{
            mHolder.mStatus.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Holds a row's five text views. ButterKnife.bind fills the annotated fields from the inflated
     * view when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mType)
        TextView mType;
        @BindView(R.id.mAccount)
        TextView mAccount;
        @BindView(R.id.mTime)
        TextView mTime;
        @BindView(R.id.mAmount)
        TextView mAmount;
        @BindView(R.id.mStatus)
        TextView mStatus;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
