/*
 * Builds each banner page in code and fills it from one HomeMessageBean per position. A page is a
 * vertical LinearLayout with a bold title above a smaller grey body. onCreateHolder makes the
 * views once and hands them to BannerViewHolder, so onBindView only has to set two texts.
 */
package com.zy.zqn.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 公告弹窗的轮播，每页一条公告（标题和内容）
 */
public class HomeMessageAdapter extends BannerAdapter<HomeMessageBean, HomeMessageAdapter.BannerViewHolder> {

    public HomeMessageAdapter(List<HomeMessageBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels for the page padding. At density 2.0 that is 32 px, and the
        // body gets half of it, 16 px, as its gap below the title.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(parent.getContext());
        title.setTextColor(Color.parseColor("#333333"));
        // TextView sizes given without a unit are in sp, so 17 and 14 scale with the user's font
        // setting.
        title.setTextSize(17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView content = new TextView(parent.getContext());
        content.setTextColor(Color.parseColor("#666666"));
        content.setTextSize(14);
        content.setPadding(0, padding / 2, 0, 0);
        layout.addView(title);
        layout.addView(content);
        return new BannerViewHolder(layout, title, content);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeMessageBean data, int position, int size) {
        holder.title.setText(data.getTitle());
        holder.content.setText(data.getContent());
    }

    /**
     * Keeps the two TextViews passed in, so binding needs no lookup by id.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView content;

        public BannerViewHolder(@NonNull LinearLayout itemView, TextView title, TextView content) {
            super(itemView);
            this.title = title;
            this.content = content;
        }
    }
}
