/*
 * Binds the user's card list to rows inflated from adapter_cards. reloadData swaps in a new list
 * and redraws it. onBindViewHolder fills the bank name, number, type label and icon, resets any
 * swipe offset, and sets fresh click listeners that capture the row's bean and its credit flag.
 * Tapping the row body opens BankPlanActivity for credit cards only. The edit button opens the
 * credit or debit form and passes the card as JSON.
 */
package com.zy.zqn.mine.cards;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zy.zqn.R;
import com.zy.zqn.bean.CardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bank cards. A tap on a credit card opens its repayment plan; the row's swipe menu
 * opens the card's edit screen.
 */
public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.ViewHolder> {
    Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before the first reloadData. After that it is the list
     * the caller passed in, not a copy.
     */
    List<CardBean.ListBean> mData = new ArrayList<>();

    public CardsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void reloadData(List<CardBean.ListBean> data) {
        this.mData = data;
        // Rebinds every row, because the adapter cannot tell what changed between the old and new
        // lists.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_cards, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CardBean.ListBean bean = mData.get(position);
        // cardType 1 is a credit card, 0 a debit card (newCard's type)
        boolean credit = bean.getCardType() == 1;
        // a recycled row may still be swiped open
        holder.itemView.scrollTo(0, 0);
        holder.mBankName.setText(bean.getBankName());
        holder.mCardNo.setText(bean.getCardNo());
        holder.mCardType.setText(credit ? "信用卡" : "储蓄卡");
        // Glide loads the icon URL into this row's ImageView, replacing whatever the recycled row
        // showed before.
        Glide.with(mContext).load(bean.getIcon()).into(holder.mIcon);
        // Set on every bind because the listener captures this position's bean. Tapping a debit
        // card does nothing.
        holder.llCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (credit) {
                    Intent intent = new Intent(mContext, BankPlanActivity.class);
                    // The plan screen reads the card under "data", while the edit screens below
                    // receive it under "info".
                    intent.putExtra("data", JSON.toJSONString(bean));
                    mContext.startActivity(intent);
                }
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the swipe menu before leaving, so the row is not still open when the user
                // returns.
                holder.itemView.scrollTo(0, 0);
                Intent intent = new Intent(mContext, credit ? BankCreditAddActivity.class : BankCashAddActivity.class);
                intent.putExtra("info", JSON.toJSONString(bean));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the six views once per created row, so binding does no searches by id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View llCard;
        ImageView mIcon;
        TextView mBankName;
        TextView mCardNo;
        TextView mCardType;
        TextView tvEdit;

        public ViewHolder(View view) {
            super(view);
            llCard = view.findViewById(R.id.ll_card);
            mIcon = view.findViewById(R.id.mIcon);
            mBankName = view.findViewById(R.id.mBankName);
            mCardNo = view.findViewById(R.id.mCardNo);
            mCardType = view.findViewById(R.id.mCardType);
            tvEdit = view.findViewById(R.id.tv_edit);
        }
    }
}
