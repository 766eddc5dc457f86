/*
 * Shows one row per entry of the first list, pairing that entry's level name and rate with the
 * rate at the same position of the second list. The row whose level name equals levelName is
 * highlighted. The owning screen hands in the data through the constructor or updateData.
 * onBindViewHolder then reads both lists by position, while getItemCount takes the row count from
 * the first list only.
 */
package com.zy.zqn.mine.shares;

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
import com.zy.zqn.bean.MySharesBean;

import java.util.List;

class MySharesAdapter extends RecyclerView.Adapter<MySharesAdapter.MySharesHolder> {

    public Context context;
    private List<MySharesBean.BobbieRateDTO> lists;
    private List<MySharesBean.RepayactRateDTO> repayactRatelists;
    private String levelName;

    public MySharesAdapter(Context context, List<MySharesBean.BobbieRateDTO> lists, List<MySharesBean.RepayactRateDTO> repayactRatelists,
                           String levelName) {
        this.context = context;
        this.lists = lists;
        this.repayactRatelists = repayactRatelists;
        this.levelName = levelName;
    }

    @NonNull
    @Override
    public MySharesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shares, parent, false);
        return new MySharesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MySharesHolder holder, int position) {
        // levelName must be non-null, since equals is called on it. Both branches set all three
        // colors because a recycled holder keeps whatever color its previous row left behind.
        if (this.levelName.equals(lists.get(position).getLevelName())){
            holder.tv_sale_level.setTextColor(context.getResources().getColor(R.color.color_0180FF));
            holder.tv_shares.setTextColor(context.getResources().getColor(R.color.color_0180FF));
            holder.tv_share_profit.setTextColor(context.getResources().getColor(R.color.color_0180FF));
        }else {
            holder.tv_sale_level.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.tv_shares.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.tv_share_profit.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        holder.tv_sale_level.setText(lists.get(position).getLevelName());
        holder.tv_shares.setText(lists.get(position).getRate() + "");
        // The second list is read at the same position, so it needs at least as many entries as
        // the first. A rate of 5 shows here as "5%", while the first list's rate above gets no
        // suffix.
        holder.tv_share_profit.setText(repayactRatelists.get(position).getRate() + "%");
    }

    public void updateData(List<MySharesBean.BobbieRateDTO> lists,
                           List<MySharesBean.RepayactRateDTO> repayactRatelists, String levelName) {
        this.levelName = levelName;
        this.lists = lists;
        this.repayactRatelists = repayactRatelists;
        // Redraws every row, because both lists are swapped whole rather than compared item by
        // item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.lists.size();
    }

    class MySharesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sale_level)
        TextView tv_sale_level;
        @BindView(R.id.tv_shares)
        TextView tv_shares;
        @BindView(R.id.tv_share_profit)
        TextView tv_share_profit;
        public MySharesHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
