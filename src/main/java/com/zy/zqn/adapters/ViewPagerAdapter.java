/*
 * Pages through a fixed list of ready-made views in a ViewPager: each page object is the view
 * itself, added to the container when the page is created and removed when it is destroyed, so
 * isViewFromObject only needs an identity check.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<? extends View> mViewList; // View当作pageAdapter的数据源

    public ViewPagerAdapter(List<? extends View> mViewList) {
        this.mViewList = mViewList;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so the page count follows its current size.
        return mViewList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view); // 在页面中显示内容
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViewList.get(position)); //删除页面
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
