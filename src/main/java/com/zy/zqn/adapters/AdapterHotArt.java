/*
 * Lists articles in a RecyclerView from HotArtBean.ListBean items, each row showing a title, a
 * subtitle, a read count and two images loaded by Glide. reloadData swaps in the list and redraws.
 * A row click reports the article id and position to the listener set through
 * setCustomOnClickListener. Rows reuse the adapter_subcribe layout.
 */
package com.zy.zqn.adapters;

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
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.HotArtBean;

import java.util.ArrayList;
import java.util.List;

public class AdapterHotArt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<HotArtBean.ListBean> mBean = new ArrayList<>();
    /**
     * Uses the ClickListener type declared in AdapterSubcribe. It must be set before any row is
     * clicked, because onClick calls it directly.
     */
    private AdapterSubcribe.ClickListener clickListener;

    public AdapterHotArt(Context mContext) {
        this.mContext = mContext;
    }

    public void setCustomOnClickListener(AdapterSubcribe.ClickListener clickListener) {
        this.clickListener = clickListener;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cellView = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.adapter_subcribe, parent, false);
        return new ViewHolder(cellView);
    }

    /**
     * Stores the caller's list by reference and rebinds all rows. Passing null would make
     * getItemCount fail.
     */
    public void reloadData(List<HotArtBean.ListBean> data) {
        this.mBean = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final HotArtBean.ListBean bean = mBean.get(position);
        ViewHolder mHolder = (ViewHolder) holder;

        mHolder.mName.setText(bean.getTitle());

        // Glide ties each load to its target view, so binding a recycled row replaces any earlier
        // image request for the same view.
        Glide.with(mContext).load(bean.getIcon()).into(mHolder.mType);
        Glide.with(mContext).load(bean.getPicture()).into(mHolder.mIcon);

        // Concatenating with an empty string makes the read count text, so a numeric count never
        // reaches setText(int), which expects a resource id.
        mHolder.mEye.setText(bean.getReadingVolume() + "");
        mHolder.mDetail.setText(bean.getSubtitle());

        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Passes type 3, a null version, the article id and the position captured when the
               // row was bound.
               clickListener.Click(3,null,bean.getId(),position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mBean.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mName)
        TextView mName;
        @BindView(R.id.mDetail)
        TextView mDetail;
        @BindView(R.id.mType)
        ImageView mType;
        @BindView(R.id.mIcon)
        ImageView mIcon;
        @BindView(R.id.mEye)
        TextView mEye;

        /**
         * ButterKnife.bind fills the five fields from the inflated row when the holder is built.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
