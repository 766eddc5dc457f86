/*
 * Shows message records in a RecyclerView, one row per record, and chooses at bind time between
 * two row shapes: a notice shape for message types 5 and 6 and a transaction shape for every other
 * type. Callers replace the whole list through reloadData, which triggers a full rebind.
 * onBindViewHolder then reads the record at the row's position and sets icon, title, amount, type
 * label, time, account and content text on the holder's views. The visibility of mCenterLL,
 * mTimeTop and mReason is set in both branches, so a recycled holder switches cleanly between the
 * shapes.
 */
package com.zy.zqn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.MyMessageBean;
import com.zy.zqn.tool.DateUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterMyMessage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before the first reloadData.
     */
    List<MyMessageBean.ListBean> mBean = new ArrayList<>();
    Context mContext;

    public AdapterMyMessage(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list by reference and rebinds every row; the list must not be null
     * because getItemCount calls size on it.
     */
    public void reloadData(List<MyMessageBean.ListBean> data) {
        this.mBean = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the returned row itself.
        View view = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.adapter_my_message, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MyMessageBean.ListBean bean = mBean.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Types 5 and 6 hide the transaction block and show the top time and content; the two
        // types differ only in the icon, and both use the record's own title.
        if (bean.getMessageType() == 5 || bean.getMessageType() == 6) {
            viewHolder.mCenterLL.setVisibility(View.GONE);
            viewHolder.mTimeTop.setVisibility(View.VISIBLE);
            viewHolder.mReason.setVisibility(View.VISIBLE);
            if (bean.getMessageType() == 5) {
                viewHolder.mCard.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_message_ver));
                viewHolder.mTitle.setText(bean.getTitle());
            } else {
                viewHolder.mCard.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_message_time));
                viewHolder.mTitle.setText(bean.getTitle());
            }
            viewHolder.mTimeTop.setText(DateUtils.timeStampToStr(bean.getCreateTime()));
            viewHolder.mReason.setText(bean.getContent());
        } else {
            viewHolder.mCenterLL.setVisibility(View.VISIBLE);
            viewHolder.mTimeTop.setVisibility(View.GONE);
            viewHolder.mReason.setVisibility(View.GONE);
            // Status 0 gets the normal card and a fixed title; any other status gets the failure
            // card and the record's title.
            if (bean.getStatus() == 0) {
                viewHolder.mCard.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.card_bg));
                viewHolder.mTitle.setText("交易信息");
            } else {
                viewHolder.mCard.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.card_fail));
                viewHolder.mTitle.setText(bean.getTitle());
            }
            // Pattern 0.00 always prints two decimals, e.g. an amount of 12.5 becomes 12.50.
            DecimalFormat df = new DecimalFormat("0.00");
            // Types 0, 1 and 3 get a minus sign, e.g. type 1 with amount 8 shows -8.00; every
            // other type reaching this branch, 2 and 4 included, gets a plus.
            if (bean.getMessageType() == 1 || bean.getMessageType() == 0 || bean.getMessageType() == 3) {
                viewHolder.mAmount.setText("-" + df.format(new BigDecimal(bean.getAmount())));
            } else {
                viewHolder.mAmount.setText("+" + df.format(new BigDecimal(bean.getAmount())));
            }

            if (bean.getMessageType() == 0) {
                viewHolder.mType.setText("还款");
            } else if (bean.getMessageType() == 1) {
                viewHolder.mType.setText("提现");
            } else if (bean.getMessageType() == 2) {
                viewHolder.mType.setText("收益");
            } else if (bean.getMessageType() == 3) {
                viewHolder.mType.setText("消费");
            } else if (bean.getMessageType() == 4) {
                viewHolder.mType.setText("收银");
            }
            viewHolder.mTime.setText(DateUtils.timeStampToStr(bean.getCreateTime()));
            viewHolder.mAccount.setText(bean.getTransactionAccount());
            // mQes shows the content only for status 1; any other status hides it, so a recycled
            // row does not keep an earlier record's text.
            if (bean.getStatus() == 1) {
                viewHolder.mQes.setVisibility(View.VISIBLE);
                viewHolder.mQes.setText(bean.getContent());
            } else {
                viewHolder.mQes.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return mBean.size();
    }


    /**
     * ButterKnife.bind in the constructor fills every annotated field from the inflated row, so
     * the fields can be used as soon as the holder exists.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mCard)
        ImageView mCard;
        @BindView(R.id.mTitle)
        TextView mTitle;
        @BindView(R.id.mAmount)
        TextView mAmount;
        @BindView(R.id.mType)
        TextView mType;
        @BindView(R.id.mTime)
        TextView mTime;
        @BindView(R.id.mAccount)
        TextView mAccount;
        @BindView(R.id.mQes)
        TextView mQes;
        @BindView(R.id.mReason)
        TextView mReason;
        @BindView(R.id.mTimeTop)
        TextView mTimeTop;
        @BindView(R.id.mCenterLL)
        LinearLayout mCenterLL;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
