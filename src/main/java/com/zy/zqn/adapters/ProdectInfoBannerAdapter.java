/*
 * Shows a product's banner pages from a list of url strings, each page layout holding both an
 * ImageView and a VideoView. onBindView decides per url: a url containing an image extension is
 * loaded with Glide while the video view is hidden. Any other url is treated as a video, given a
 * MediaController and started as soon as it is bound.
 */
package com.zy.zqn.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;

import java.util.List;

public class ProdectInfoBannerAdapter extends BannerAdapter<String, RecyclerView.ViewHolder> {

    //构造方法，传入数据
    public ProdectInfoBannerAdapter(List<String> videoList) {
        super(videoList);
    }

    //创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.act_product_info_banner_adpter, parent, false);
        return new ViewHolder(view);
    }

    //绑定数据
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, String data, int position, int size) {
        ViewHolder mHolder = (ViewHolder) holder;
        String url = mDatas.get(position);
        if (checkUrl(url)) {
            // Both views get their visibility set in each branch because page holders are reused:
            // a holder that last showed a video and is rebound to an image must hide its
            // VideoView.
            mHolder.video.setVisibility(View.GONE);
            mHolder.image.setVisibility(View.VISIBLE);//图片展示
            Glide.with(MZApplication.getContext()).load(url).into(mHolder.image);
        } else {
            mHolder.video.setVisibility(View.VISIBLE);//视频展示
            mHolder.image.setVisibility(View.GONE);
            Uri uri = Uri.parse(url);
            mHolder.video.setMediaController(new MediaController(MZApplication.getContext()));
            mHolder.video.setVideoURI(uri);
            mHolder.video.start();
        }
    }

    //判断是否是图片的url
    private boolean checkUrl(String url) {
        // This is a case-sensitive substring test: "a.png?x=1" counts as an image, while
        // "photo.JPG" or a url with no such extension goes to the video branch.
        return url.contains(".jpg") || url.contains(".png") || url.contains(".jpeg");
    }

    //viewholder
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.video)
        VideoView video;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
