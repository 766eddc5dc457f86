/*
 * Shows a fixed list of five rows: a header at position 0 from header_share_list and four rows
 * from adapter_share_list. No data is passed in and onBindViewHolder does nothing, so every row
 * shows its layout as inflated.
 */
package com.zy.zqn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;

public class AdapterShareList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * Returned for position 0 only; other positions get the base type 0 and a plain row.
     */
    public static final int TYPE_HEADER_VIEW = 1;


    public AdapterShareList(Context context) {
        this.mContext = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //这里加了一个判断,如果是头部的Type,加载新布局
        if (viewType == TYPE_HEADER_VIEW) {
            //创建一个头部
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_share_list, parent, false);
            return new HeaderViewHolder(headerView);
        }
        View view = LayoutInflater.from(MZApplication.getContext()).
                inflate(R.layout.adapter_share_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Five rows in all, so with the header at position 0 there are four plain rows.
        return 5;
    }

    /**
     * Leaves both holder kinds untouched, so recycling a row changes nothing on screen.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Neither holder declares bound fields, so the ButterKnife.bind calls assign nothing.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            //view绑定
            ButterKnife.bind(this, itemView);
        }
    }


    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View headerView) {
            super(headerView);
            //view绑定
            ButterKnife.bind(this, headerView);
        }
    }

}
