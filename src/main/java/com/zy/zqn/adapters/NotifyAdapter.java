/*
 * Lists notification messages in a RecyclerView, each row showing title, content, formatted time
 * and an unread marker. replaceAll copies the given items into the adapter's own list and redraws;
 * onBindViewHolder hands each item and its position to the holder's setData. ViewHolder overrides
 * the empty setData of BaseViewHolder to fill its views and attach a click handler that reports
 * the row position to the onItemClickListener.
 */
package com.zy.zqn.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zqn.R;
import com.zy.zqn.bean.CommonMessageBean;
import com.zy.zqn.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class NotifyAdapter extends RecyclerView.Adapter<NotifyAdapter.BaseViewHolder> {

    /**
     * Created in the constructor and afterwards only cleared and refilled, never reassigned.
     */
    private List<CommonMessageBean.ListBean> mDatas;

    private onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public NotifyAdapter() {
        mDatas = new ArrayList<>();
    }

    /**
     * The caller's items are copied into the adapter's list, so later changes to the caller's list
     * do not show until replaceAll runs again; a null or empty argument leaves zero rows.
     */
    public void replaceAll(List<CommonMessageBean.ListBean> datas) {
        this.mDatas.clear();
        if (datas != null && datas.size() > 0) {
            this.mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * The item id is simply the position; RecyclerView uses it only when setHasStableIds(true) is
     * set.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder extends BaseViewHolder {

        ImageView tvNotifyUnread;
        TextView tvNotifyTitle;
        TextView tvNotifyTime;
        TextView tvNotifyContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNotifyUnread = itemView.findViewById(R.id.tv_notify_unread);
            tvNotifyTitle = itemView.findViewById(R.id.tv_notify_title);
            tvNotifyTime = itemView.findViewById(R.id.tv_notify_time);
            tvNotifyContent = itemView.findViewById(R.id.tv_notify_content);
        }

        @Override
        void setData(CommonMessageBean.ListBean bean, int position) {
            // A null bean skips every view update, while the click handler below is attached
            // either way.
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getTitle())) {
                    tvNotifyTitle.setText(bean.getTitle());
                } else {
                    tvNotifyTitle.setText("");
                }
                if (!TextUtils.isEmpty(bean.getContent())) {
                    tvNotifyContent.setText(bean.getContent());
                } else {
                    tvNotifyContent.setText("");
                }
                // A zero time is treated as unset and shows blank, as does an empty title or
                // content, so a recycled row keeps nothing of the previous one.
                if (bean.getCreateTime() != 0) {
                    tvNotifyTime.setText(DateUtils.formatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                } else {
                    tvNotifyTime.setText("");
                }
                // An isRead of 0 shows the unread marker; any other value hides it with INVISIBLE,
                // which keeps its space so the row layout does not shift.
                if (bean.getIsRead() == 0) {
                    tvNotifyUnread.setVisibility(View.VISIBLE);
                } else {
                    tvNotifyUnread.setVisibility(View.INVISIBLE);
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position handed to setData when this row was bound.
                    mOnItemClickListener.click(position);
                }
            });

        }
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }

        /**
         * Does nothing here; ViewHolder supplies the real binding.
         */
        void setData(CommonMessageBean.ListBean bean, int position) {

        }
    }

    public interface onItemClickListener {
        void click(int position);
    }
}
