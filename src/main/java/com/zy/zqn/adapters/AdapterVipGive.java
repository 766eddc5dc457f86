/*
 * Shows a list of GiveBean entries, each with its level name and a count line, and keeps one
 * position highlighted. reloadData swaps in the list and the selected position, then rebinds every
 * row. A tap sets the selected position and rebinds all rows so the old highlight clears, then
 * reports the position through ClickListener.
 */
package com.zy.zqn.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zqn.R;
import com.zy.zqn.bean.GiveBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the levels that can be given, each with its count; the selected one is highlighted and
 * a tap selects it and reports its position.
 */
public class AdapterVipGive extends RecyclerView.Adapter<AdapterVipGive.ViewHolder> {
    Context mContext;
    /**
     * Starts empty, so the item count is 0 before reloadData runs.
     */
    List<GiveBean> mData = new ArrayList<>();
    int selected;
    private ClickListener clickListener;

    public AdapterVipGive(Context context) {
        this.mContext = context;
    }

    public void setCustomOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the caller's list by reference; a selected value outside the list, such as -1,
     * highlights nothing.
     */
    public void reloadData(List<GiveBean> data, int selected) {
        this.mData = data;
        this.selected = selected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_vip_give, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiveBean bean = mData.get(position);
        // Colours for both states are set on every bind because a recycled holder keeps the
        // colours of the last row it showed.
        boolean isSelected = position == selected;
        holder.itemView.setBackgroundColor(Color.parseColor(isSelected ? "#0180FF" : "#F5F5F5"));
        holder.mLevelName.setTextColor(Color.parseColor(isSelected ? "#FFFFFF" : "#333333"));
        holder.mCount.setTextColor(Color.parseColor(isSelected ? "#FFFFFF" : "#999999"));
        holder.mLevelName.setText(bean.getLevelName());
        holder.mCount.setText("可赠" + bean.getCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; notifyDataSetChanged rebinds all rows,
                // so each captured value stays current.
                selected = position;
                notifyDataSetChanged();
                if (clickListener != null) {
                    // Called after the rebind is requested, with the position boxed as an Integer.
                    clickListener.Click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mLevelName;
        TextView mCount;

        public ViewHolder(View view) {
            super(view);
            mLevelName = view.findViewById(R.id.mLevelName);
            mCount = view.findViewById(R.id.mCount);
        }
    }

    public interface ClickListener {
        void Click(Integer position);
    }
}
