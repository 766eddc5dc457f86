/*
 * Feeds a RecyclerView with one fixed header row followed by one row per popular article from a
 * SubscribeBean. getItemViewType marks position 0 as the header, onCreateViewHolder inflates the
 * matching layout and onBindViewHolder fills it, so adapter position n shows article n - 1. Every
 * tap goes to the ClickListener given through setCustomOnClickListener, carrying a type code for
 * the element pressed. reloadData swaps the whole bean and redraws every row.
 */
package com.zy.zqn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.SubscribeBean;

//订阅界面recyclerview的适配器
public class AdapterSubcribe extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * RecyclerView.Adapter's default view type is 0, so returning 1 for the header never collides
     * with the article rows.
     */
    public static final int TYPE_HEADER_VIEW = 1;
    SubscribeBean mBean = new SubscribeBean();
    Context mContext;
    private ClickListener clickListener;

    public AdapterSubcribe(Context context) {
        mContext = context;
    }

    public void setCustomOnClickListener(ClickListener listener) {
        clickListener = listener;
    }

    /**
     * The bean is replaced whole and notifyDataSetChanged rebinds every visible row, header
     * included; no finer change events are sent.
     */
    public void reloadData(SubscribeBean bean) {
        mBean = bean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER_VIEW) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_subscribe, parent, false);
            return new HeaderViewHolder(headerView);
        } else {
            View view = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.adapter_subcribe, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three articles getItemCount is 4; position 0 returns 1 and becomes the
        // header, positions 1 to 3 return the default 0 and become article rows.
        if (position == 0) {
            return TYPE_HEADER_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //如果是顶部布局
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            if (mBean.getActivityDto() != null) {
                Glide.with(mContext).load(mBean.getActivityDto().getPicture()).into(headerHolder.mWelfImageView);
            }

            // The three "more" buttons call ClickButton with the same code as both type and id (1,
            // 2 and 3) and an empty url.
            headerHolder.mWelfMore.setOnClickListener(new View.OnClickListener() {//查看更多时
                @Override
                public void onClick(View v) {
                    clickListener.ClickButton(1, "", 1);
                }
            });
            headerHolder.mHelperMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.ClickButton(2, "", 2);
                }
            });
            headerHolder.mArMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.ClickButton(3, "", 3);
                }
            });

            headerHolder.mWelfImageView.setOnClickListener(new View.OnClickListener() {//点击头部福利图
                @Override
                public void onClick(View v) {
                    // The activity object is read again at click time, so a tap sends the url of
                    // the bean current then, and with no activity the tap sends nothing.
                    if (mBean.getActivityDto() != null)
                        clickListener.Click(1, mBean.getActivityDto().getUrl(), null, null);

                }
            });

            headerHolder.mHelpImageView.setOnClickListener(new View.OnClickListener() {//点击头部帮助图
                @Override
                public void onClick(View v) {
                    clickListener.Click(2, null, null, null);
                }
            });
        } else {
            //如果其他常规布局

            final SubscribeBean.PopularArticlesDtoListBean bean = mBean.getPopularArticlesDtoList().get(position - 1);
            // The article for this row was fetched at position - 1 because the header takes
            // position 0; position 1 shows list element 0.
            ViewHolder rowHolder = (ViewHolder) holder;
            rowHolder.mName.setText(bean.getTitle());

            Glide.with(mContext).load(bean.getIcon()).into(rowHolder.mType);
            Glide.with(mContext).load(bean.getPicture()).into(rowHolder.mIcon);
            // Concatenating with an empty string hands setText a text; a bare int there would be
            // taken as a string resource id.
            rowHolder.mEye.setText(bean.getReadingVolume() + "");
            rowHolder.mDetail.setText(bean.getSubtitle());

            rowHolder.itemView.setOnClickListener(new View.OnClickListener() {//点击文章条目
                @Override
                public void onClick(View v) {
                    // Sends type 3, the article id and the list index; position is the value
                    // captured when this row was bound.
                    clickListener.Click(3, null, bean.getId(), position - 1);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Rows are list size plus one for the header, or 0 when the list is null so the header is
        // hidden too: 5 articles give 6 rows, an empty list gives 1.
        return mBean.getPopularArticlesDtoList() == null ? 0 : mBean.getPopularArticlesDtoList().size() + 1;
    }

    //点击监听器
    public interface ClickListener {
        /**
         * In Click, type 1 is the welfare image, 2 the help image, 3 an article row; articleId
         * carries the article id and position the list index.
         */
        void ClickButton(Integer type, String url, Integer id);

        /**
         * Image and row taps arrive here, while the header's "more" buttons use ClickButton;
         * AdapterWelfare uses this same interface.
         */
        void Click(Integer type, String url, Integer articleId, Integer position);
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mWelfMore)
        RelativeLayout mWelfMore;
        @BindView(R.id.mWelfImageView)
        ImageView mWelfImageView;
        @BindView(R.id.mHelperMore)
        RelativeLayout mHelperMore;
        @BindView(R.id.mHelpImageView)
        ImageView mHelpImageView;
        @BindView(R.id.mArMore)
        RelativeLayout mArMore;


        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
