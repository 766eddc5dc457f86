/*
 * Shows withdrawal records in a RecyclerView, one row per record with its time, bank name, amount
 * and a coloured status label. reloadData swaps in a whole new list and redraws every row;
 * getItemCount and onBindViewHolder read that same list. Each row's holder looks up its four text
 * views once, and binding only writes text into them.
 */
package com.zy.zqn.mine.balane;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zqn.R;
import com.zy.zqn.bean.WithdrawRecordBean;
import com.zy.zqn.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录adapter
 */
class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.MyRecordHolder> {

    /**
     * Starts empty so the list shows no rows before the first reload; reloadData stores the
     * caller's list by reference, so it must not be null.
     */
    List<WithdrawRecordBean.ListDTO> records = new ArrayList<>();
    private Integer mType = 1;
    /**
     * Used only to read status colours while binding.
     */
    public Context context;

    public WithdrawRecordAdapter(Context context) {
        this.context = context;
    }

    public void reloadData(List<WithdrawRecordBean.ListDTO> datas) {
        // No item diff is computed; notifyDataSetChanged rebinds every visible row.
        records = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_record, parent, false);
        return new MyRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final WithdrawRecordAdapter.MyRecordHolder holder, int position) {
         WithdrawRecordBean.ListDTO data = records.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.tvRecordTime.setText(DateUtils.timeStampToStrNoss(data.getCreateTime()));

        holder.tvRecordCardName.setText(data.getBankName());
        // Concatenating with "" turns the amount into text rather than passing it to setText as a
        // number.
        holder.tvRecordCardPrice.setText(data.getTransAmt() + "");

        //提现状态
        if (data.getWithdrawStatus() == 1) {
                // Status 1 shows as pending review in amber, 4 as failed in red and 5 as
                // successful in green.
                holder.tvRecordCardStatus.setText("待审核");
                holder.tvRecordCardStatus.setTextColor(context.getResources().getColor(R.color.color_F7B500));
            }else if (data.getWithdrawStatus() == 4) {
            holder.tvRecordCardStatus.setText("失败");
            holder.tvRecordCardStatus.setTextColor(context.getResources().getColor(R.color.color_E02020));
        } else if (data.getWithdrawStatus() == 5) {
            holder.tvRecordCardStatus.setText("成功");
            holder.tvRecordCardStatus.setTextColor(context.getResources().getColor(R.color.color_6DD400));
        } else {
            // Any other status code gets empty text, which also clears a recycled holder's
            // previous label.
            holder.tvRecordCardStatus.setText("");
        }
    }


    @Override
    public int getItemCount() {
        // Reads the list last passed to reloadData.
        return records.size();
    }

    /**
     * Caches the four text views of one inflated row so binding does no view lookups.
     */
    class MyRecordHolder extends RecyclerView.ViewHolder {
        private TextView tvRecordTime;
        private TextView tvRecordCardName;
        private TextView tvRecordCardPrice;
        private TextView tvRecordCardStatus;


        public MyRecordHolder(@NonNull View itemView) {
            super(itemView);

            tvRecordTime = itemView.findViewById(R.id.tv_record_time);
            tvRecordCardName = itemView.findViewById(R.id.tv_record_card_name);
            tvRecordCardPrice = itemView.findViewById(R.id.tv_record_card_price);
            tvRecordCardStatus = itemView.findViewById(R.id.tv_record_card_status);

        }
    }
}
