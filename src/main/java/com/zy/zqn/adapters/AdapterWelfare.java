/*
 * Shows a welfare list in a RecyclerView: position 0 is a header with the newest activity's image,
 * and each later position shows one ActivityBean from the list. reloadData sets the header bean
 * and the list together and redraws everything. Taps go to an AdapterSubcribe.ClickListener
 * through Click, with type 1 for the header image and type 2 for a list image.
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
import com.zy.zqn.bean.ActivityBean;

import java.util.ArrayList;
import java.util.List;

public class AdapterWelfare extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER_VIEW = 1;//顶部布局
    Context mContext;
    List<ActivityBean> mList = new ArrayList<>();
    ActivityBean mNewBean;
    /**
     * Reusing AdapterSubcribe's listener type lets one listener implementation serve both
     * adapters, told apart only by the type codes.
     */
    private AdapterSubcribe.ClickListener clickListener;

    public AdapterWelfare(Context context) {
        mContext = context;
    }

    public void setCustomOnClickListener(AdapterSubcribe.ClickListener listener) {
        clickListener = listener;
    }

    /**
     * The header bean and the list are replaced together, and the list reference is stored as
     * given rather than copied; getItemCount accepts a null list.
     */
    public void reloadData(ActivityBean newBean, List<ActivityBean> list) {
        mNewBean = newBean;
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER_VIEW) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_welfare, parent, false);
            return new HeaderViewHolder(headerView);
        } else {
            View view = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.adapter_welfare, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {//头部
            return TYPE_HEADER_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header is recognised by the holder's exact class, which follows from getItemViewType
        // returning 1 for position 0.
        if (holder.getClass() == HeaderViewHolder.class) {//如果是头部
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            Glide.with(mContext).load(mNewBean.getPicture()).into(headerHolder.mNewtImage);
            headerHolder.mNewtImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.Click(1, mNewBean.getUrl(), null, null);//点击最新活动图
                }
            });
        } else {//其他布局

            // Rows are shifted by one for the header, so position 1 shows mList element 0.
            final ActivityBean bean = mList.get(position - 1);
            ViewHolder rowHolder = (ViewHolder) holder;
            Glide.with(mContext).load(bean.getPicture()).into(rowHolder.mContentImage);
            rowHolder.mContentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//点击其他活动图
                    // Sends type 2 with the activity's url and its list index, using the position
                    // captured when this row was bound.
                    clickListener.Click(2, bean.getUrl(), null, position - 1);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows and hides the header as well; three activities give 4
        // rows.
        return mList != null && mList.size() != 0 ? mList.size() + 1 : 0;//+1是因为recyclerview多加了一个顶部
    }

    //头部布局holder
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mHeaderTitle)
        TextView mHeaderTitle;
        @BindView(R.id.mNewtImage)
        ImageView mNewtImage;
        @BindView(R.id.mHeaderOLdTitle)
        TextView mHeaderOLdTitle;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mContentImage)
        ImageView mContentImage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
