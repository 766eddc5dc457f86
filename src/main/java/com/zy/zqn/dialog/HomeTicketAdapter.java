/*
 * RecyclerView adapter that shows coupon items as rows. reloadData replaces the backing list and
 * triggers a full rebind, onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder writes each item's amount, count and title into the holder's three text views.
 * The list starts empty, so no rows appear until data arrives.
 */
package com.zy.zqn.dialog;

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
import com.zy.zqn.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class HomeTicketAdapter extends RecyclerView.Adapter<HomeTicketAdapter.BannerViewHolder> {

    /**
     * reloadData stores the caller's list reference itself, so later changes the caller makes show
     * up on the next rebind; a null list makes getItemCount throw.
     */
    List<CouponBean.CouponItem> mDatas = new ArrayList<>();

    Context mContext;

    public HomeTicketAdapter(Context context) {
        this.mContext = context;
    }


    public void reloadData(List<CouponBean.CouponItem> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the application
        // context is used for inflation rather than mContext.
        View view = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.adapter_dialog_tickets, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        CouponBean.CouponItem item = mDatas.get(position);
        // Concatenating with an empty string turns each value into text, so a null title shows as
        // "null"; the count gets an x prefix, e.g. count 3 shows x3.
        holder.mMoney1.setText("" + item.getAmount());
        holder.mAmount1.setText("x" + item.getCount());
        holder.mDetail1.setText("" + item.getTitle());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mMoney1)
        TextView mMoney1;
        @BindView(R.id.mAmount1)
        TextView mAmount1;
        @BindView(R.id.mDetail1)
        TextView mDetail1;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
