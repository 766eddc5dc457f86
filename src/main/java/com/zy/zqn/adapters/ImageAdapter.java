/*
 * Drives a banner carousel from a list of BannerBean: the banner library asks onCreateHolder for a
 * page view and calls onBindView with each page's bean. Each page is a bare full-size ImageView,
 * and binding has Glide load the bean's shuffling-figure url into it using the context kept from
 * the constructor.
 */
package com.zy.zqn.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.zqn.bean.BannerBean;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder> {

    private Context context;

    //构造方法，传入数据
    public ImageAdapter(Context context, List<BannerBean> mDatas) {
        super(mDatas);
        this.context = context;

    }

    //创建ViewHolder
    @Override
    public ImageAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP scales the image to fill the page while keeping its aspect ratio and crops
        // whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    //绑定数据
    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        Glide.with(context).load(data.getShufflingFigureUrl()).into(holder.imageView);

    }

    /**
     * The holder's ImageView is also its itemView, so binding reaches it directly with no view
     * lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
