/*
 * Lists messages in a RecyclerView, one row per CommonMessageBean.ListBean, each with a title, a
 * formatted creation time and a body. reloadData swaps in a new list and redraws all rows. Rows
 * come from one layout and have no click handling.
 */
package com.zy.zqn.adapters;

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
import com.zy.zqn.bean.CommonMessageBean;
import com.zy.zqn.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterCommonMessage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so nothing shows before reloadData. The list handed to reloadData is kept by
     * reference, not copied.
     */
    List<CommonMessageBean.ListBean> mBean = new ArrayList<>();
    Context mContext;

    public AdapterCommonMessage(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Replaces the list and redraws every row. A null argument would make getItemCount fail when
     * it reads the size.
     */
    public void reloadData(List<CommonMessageBean.ListBean> data) {
        this.mBean = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cellView = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.adapter_common_message, parent, false);
        return new ViewHolder(cellView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemCount reports this list's size, so RecyclerView asks only for positions inside
        // it.
        CommonMessageBean.ListBean bean = mBean.get(position);
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.mTitle.setText(bean.getTitle());
        // The creation time is turned into display text by DateUtils.timeStampToStr.
        mHolder.mTime.setText(DateUtils.timeStampToStr(bean.getCreateTime()));
        mHolder.mContent.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return mBean.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTitle)
        TextView mTitle;
        @BindView(R.id.mTime)
        TextView mTime;
        @BindView(R.id.mContent)
        TextView mContent;
        /**
         * ButterKnife.bind fills the three fields from the inflated row when the holder is built.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
