/*
 * Shows income records in a RecyclerView, one row per entry, with the entry's kind label, phone,
 * time and amount. The caller hands over a whole list through reloadData, which redraws every row.
 * onBindViewHolder then reads the entry at each position and turns its profit type into a label.
 */
package com.zy.zqn.mine.income;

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
import com.zy.zqn.bean.IncomBean;
import com.zy.zqn.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterIncome extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so that getItemCount is zero until the first reloadData.
     */
    List<IncomBean.ListBean> mBean = new ArrayList<>();
    Context mContext;

    public AdapterIncome(Context context) {
        this.mContext = context;
    }

    public void reloadData(List<IncomBean.ListBean> beans) {
        // The given list object itself is kept. Later changes the caller makes to it appear here
        // after the next notify.
        this.mBean = beans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.adapter_income, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        IncomBean.ListBean bean = mBean.get(position);
        // Only types 4 and 6 get their own labels; any other value, such as 3, falls through to
        // the last label.
        if (bean.getProfitType() == 4) {
            viewHolder.mType.setText("会员收益");
        } else if (bean.getProfitType() == 6) {
            viewHolder.mType.setText("购卡收益");

        } else {
            viewHolder.mType.setText("系统赠送");

        }
        viewHolder.mPhone.setText(bean.getMobile());
        viewHolder.mAmount.setText("+" + bean.getAmount());
        // The raw create time is formatted by DateUtils.getTime before display.
        viewHolder.mTime.setText(DateUtils.getTime(bean.getCreateTime()));

    }

    @Override
    public int getItemCount() {
        return mBean.size();
    }

    /**
     * Holds the four text views of one row. ButterKnife fills them in the constructor through the
     * generated binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mType)
        TextView mType;
        @BindView(R.id.mPhone)
        TextView mPhone;
        @BindView(R.id.mTime)
        TextView mTime;
        @BindView(R.id.mAmount)
        TextView mAmount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
