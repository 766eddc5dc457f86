/*
 * Shows experience detail records in a RecyclerView, one my_exp_item row per record. reloadData
 * swaps in the caller's list and redraws every row. onBindViewHolder then fills a recycled
 * MyExpHolder with the record's avatar, phone, type label, formatted time and amount, using views
 * that ButterKnife binds in the holder's constructor.
 */
package com.zy.zqn.mine.exp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zy.zqn.R;
import com.zy.zqn.bean.MyExpDetailBean;
import com.zy.zqn.tool.BigDecimalUtils;
import com.zy.zqn.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

class ExpAdapter extends RecyclerView.Adapter<ExpAdapter.MyExpHolder> {
    public Context context;
    /**
     * Starts empty so getItemCount returns 0 before the first reloadData.
     */
    List<MyExpDetailBean.ListBean> mDataArr = new ArrayList<>();

    public ExpAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself rather than a copy, so changes the caller makes later show up on
     * the next notify; ExpDetailActivity passes its own mDataArr each time.
     */
    public void reloadData(List<MyExpDetailBean.ListBean> records) {
        mDataArr = records;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyExpHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_exp_item, parent, false);
        return new MyExpHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyExpHolder holder, int position) {
        MyExpDetailBean.ListBean info = mDataArr.get(position);

        // The default header image covers loading, a failed load and a null URL alike, so every
        // row shows some avatar.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.header_defut)
                .fallback(R.mipmap.header_defut)
                .placeholder(R.mipmap.header_defut);
        Glide.with(context).load(info.getHeadImg()).apply(options).into(holder.mei_head);

        holder.mei_phone.setText(info.getMobile());
        // Types 0 to 5 each get a fixed label; other values set no text in this bind.
        if (info.getType() == 0) {
            holder.mei_type.setText("还款");
        } else if (info.getType() == 1) {
            holder.mei_type.setText("申卡");
        } else if (info.getType() == 2) {
            holder.mei_type.setText("收银");
        } else if (info.getType() == 3) {
            holder.mei_type.setText("系统赠送");
        } else if (info.getType() == 4) {
            holder.mei_type.setText("购买vip赠送");
        } else if (info.getType() == 5) {
            holder.mei_type.setText("他人转赠");
        }
        holder.mei_time.setText(DateUtils.getTime(info.getCreateTime()));
        try {
            // The amount is always shown with a leading plus sign.
            holder.mei_num.setText("+" + BigDecimalUtils.getTwoFormatNo(info.getEmpiricalValue()));
        } catch (Exception e) {
            // leave the amount empty if it can't be formatted
            holder.mei_num.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mDataArr.size();
    }

    class MyExpHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mei_head)
        ImageView mei_head;
        @BindView(R.id.mei_phone)
        TextView mei_phone;
        @BindView(R.id.mei_type)
        TextView mei_type;
        @BindView(R.id.mei_time)
        TextView mei_time;
        @BindView(R.id.mei_num)
        TextView mei_num;


        public MyExpHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens once per holder, so each row's views are looked up when the holder
            // is created and reused when it is recycled.
            ButterKnife.bind(this, itemView);
        }
    }
}
