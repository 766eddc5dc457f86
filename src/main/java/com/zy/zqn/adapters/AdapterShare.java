/*
 * Shows one image per PortDto, loaded by Glide from the item's QR code download URL. reloadData
 * swaps in the caller's list and redraws, and each position maps straight to the same index in
 * that list, with no header row.
 */
package com.zy.zqn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.tools.PortDto;

import java.util.ArrayList;
import java.util.List;

public class AdapterShare extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * reloadData stores the caller's list itself; it must not be null because getItemCount reads
     * its size.
     */
    List<PortDto> mBean = new ArrayList<>();
    Context mContext;


    public AdapterShare(Context context) {
        this.mContext = context;
    }


    public void reloadData(List<PortDto> list) {
        this.mBean = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MZApplication.getContext()).
                inflate(R.layout.adapter_share, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each bind starts a Glide load through mContext into the holder's image view, so a
        // recycled holder gets the URL of its new position.
        Glide.with(mContext).load(mBean.get(position).getQrCodeDownUrl()).into(((ViewHolder) holder).mImageView);
    }

    @Override
    public int getItemCount() {
        return mBean.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mImageView)
        ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            //view绑定
            ButterKnife.bind(this, itemView);
        }
    }


}
