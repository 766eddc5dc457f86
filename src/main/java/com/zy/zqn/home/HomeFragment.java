/*
 * Home screen fragment that shows a banner carousel, a rolling count of today's consultations, a
 * rotating notice line and a one-tab product list, with a search box that filters that list.
 * onCreateView looks up the views, and finishCreateView then wires the search listeners, the text
 * switcher, the tab indicator and the pager before the first getData call. getData runs three
 * independent network requests whose callbacks fill the banner, the counter and the notice list.
 * The notice rotation is driven by a Handler runnable that reschedules itself, and it is started
 * in onResume and stopped in onStop. Search text and sort mode are kept in productName and
 * sortingWay and passed on to the ProduceListFragment.
 */
package com.zy.zqn.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseFragment;
import com.zy.zqn.bean.BannerBean;
import com.zy.zqn.bean.CommonMessageBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.DpUtil;
import com.zy.zqn.tool.StringUtils;
import com.zy.zqn.tool.ToastUtil;
import com.zy.zqn.tool.qr.QRCodeDialog;
import com.zy.zqn.view.AutoVerticalScrollTextView;
import com.zy.zqn.view.NumberRollingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class HomeFragment extends BaseFragment {

    private LinearLayout llPhoneConsultingService, llTextConsultingService, llOnlineConsultingService, llMainSearch;
    private ImageView imgPhoneAsk, imgWechatAsk, img_search;
    private EditText etMainSearch;
    private Banner bannerMain;
    private NumberRollingView tvConsultingService;
    private LinearLayout llScreen, llSale, llRecommendAll, llONLine;
    private TextView tvAll, tvSale, tv_empty_product;
    private RecyclerView rvRecommendGoods;
    private PopupWindow popupWindow;
    private TabLayout tlHomeList;
    private MagicIndicator miHomeList;
    private ViewPager vpHomeList;
    private ProduceListFragment produceListFragment;
    // 顶部
    private TextSwitcher tsHomeNotify;

    /**
     * Builds the single-page pager around the cached ProduceListFragment, so a rebuild reuses the
     * same instance and any keyword already set on it. Child fragment manager is used because the
     * pages are nested in this fragment. With one title the offscreen limit is 1.
     * ViewPagerHelper.bind makes the MagicIndicator follow the pager's scroll and selection, so
     * miHomeList must already be found.
     */
    private void initViewPager() {
        tabTitleList = Arrays.asList("爆款商品");
        List<Fragment> fragmentList = new ArrayList<>();
        if (produceListFragment == null) {
            produceListFragment = new ProduceListFragment();
        }
        fragmentList.add(produceListFragment);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList);
        vpHomeList.setAdapter(adapter);
        vpHomeList.setOffscreenPageLimit(tabTitleList.size());
        ViewPagerHelper.bind(miHomeList, vpHomeList);
    }

    private List<String> tabTitleList;

    /**
     * Sets up the tab strip drawn by the MagicIndicator. The adapter reads tabTitleList on each
     * call, so the titles set here decide the tab count. getCount returns 0 when the list is null.
     */
    private void initIndicator() {
        tabTitleList = Arrays.asList("爆款商品");

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitleList == null ? 0 : tabTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ColorTransitionPagerTitleView colorTitleView = new ColorTransitionPagerTitleView(context);
                colorTitleView.setNormalColor(ContextCompat.getColor(HomeFragment.this.getContext(), R.color.color_333333));
                colorTitleView.setSelectedColor(ContextCompat.getColor(HomeFragment.this.getContext(), R.color.color_0180FF));
                colorTitleView.setText(tabTitleList.get(index));
                colorTitleView.setTextSize(18);
                colorTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // vpHomeList is checked because a title can be tapped after the pager
                        // field is gone.
                        if (vpHomeList != null) {
                            vpHomeList.setCurrentItem(index);
                        }
                    }
                });
                return colorTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 32 dp width set next, whatever the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(32));
                indicator.setLineHeight(DpUtil.dp2px(3));
                indicator.setRoundRadius(DpUtil.dp2px(1));
                indicator.setColors(ContextCompat.getColor(HomeFragment.this.getContext(), R.color.color_0180FF));
                return indicator;
            }
        });
        miHomeList.setNavigator(commonNavigator);
    }

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every view used here must already be set by onCreateView, or these calls throw a
     * NullPointerException.
     */
    @Override
    public void finishCreateView(Bundle state) {
        //添加搜索按钮点击的监听
        etMainSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning true consumes it, and
                // any other action returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isEmpty(etMainSearch.getText().toString().trim())) {
                        ((InputMethodManager) etMainSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(
                                        getActivity().getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);

                        productName = etMainSearch.getText().toString().trim();
                        // A new keyword resets the sort to 0, the "all" mode, before the list
                        // fragment receives it.
                        sortingWay = 0;
                        produceListFragment.setKws(productName);
                    } else {
                        ToastUtil.showMessage("搜索内容不能为空");
                    }

                    return true;
                }
                return false;
            }
        });
        //文本改变的监听
        etMainSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box by hand, for example deleting "shoes" down to 0 characters,
                // passes an empty keyword to the list fragment at once, without waiting for a
                // search action.
                if (s.length() == 0) {
                    productName = "";
                    produceListFragment.setKws(productName);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Configures the rolling counter: no decimal places, no thousands separators, and 100
        // animation frames per roll.
        tvConsultingService.setDecimalNum(0);
        tvConsultingService.setUseCommaFormat(false);
        tvConsultingService.setFrameNum(100);

        // textSwitcher
        setTextSwitcher();
        initIndicator();
        initViewPager();
        getData();
    }

    /**
     * Opened in the in-app web view when the online-consultation item is tapped.
     */
    public static String kefuUrl = "https://chat.meiqia.cn/widget/standalone.html?eid=YOUR_MEIQIA_EID";
    //index
    private int index = 0;
    //handler
    private Handler handler = new Handler();
    //flipping
    private boolean isFlipping = false;
    //warningTextList
    private List<String> mWarningTextList = new ArrayList<>();

    private LinearLayout mLevel;
    private AutoVerticalScrollTextView vstHomeNotify;

    /**
     * 初始化PopWindow
     */
    private void initPopup() {
        @SuppressLint("InflateParams")
        View contentView = View.inflate(getContext(), R.layout.popup_main, null);
        // The popup is created again on every call, so the highlight always reflects the current
        // sortingWay.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        TextView tv_all = contentView.findViewById(R.id.tv_all);
        TextView tv_price_des = contentView.findViewById(R.id.tv_price_des);
        TextView tv_price_asc = contentView.findViewById(R.id.tv_price_asc);
        TextView tv_pop_bg = contentView.findViewById(R.id.tv_pop_bg);
        if (sortingWay == 0) {
            tv_all.setTextColor(getResources().getColor(R.color.color_0180FF));
            tv_price_asc.setTextColor(getResources().getColor(R.color.color_666));
            tv_price_des.setTextColor(getResources().getColor(R.color.color_666));
        } else if (sortingWay == 1) {
            tv_price_asc.setTextColor(getResources().getColor(R.color.color_0180FF));
            tv_all.setTextColor(getResources().getColor(R.color.color_666));
            tv_price_des.setTextColor(getResources().getColor(R.color.color_666));
        } else if (sortingWay == 2) {
            tv_price_des.setTextColor(getResources().getColor(R.color.color_0180FF));
            tv_price_asc.setTextColor(getResources().getColor(R.color.color_666));
            tv_all.setTextColor(getResources().getColor(R.color.color_666));
        } else {
            tv_price_asc.setTextColor(getResources().getColor(R.color.color_666));
            tv_all.setTextColor(getResources().getColor(R.color.color_666));
            tv_price_des.setTextColor(getResources().getColor(R.color.color_666));
        }
        tv_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        if (popupWindow != null && !popupWindow.isShowing()) {
            // On API 24 and above the height is set by hand so the popup fills only the screen
            // below the anchor. For example, with a 2000 px screen and an anchor ending at y =
            // 600, the height is 1400.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                View rootView = llRecommendAll;
                Rect rect = new Rect();
                rootView.getGlobalVisibleRect(rect);
                //计算出distance（整个屏幕的高度 - 显示了控件的高度），然后给View设置这个高度。
                int screenHeight = rootView.getResources().getDisplayMetrics().heightPixels;
                int distance = screenHeight-rect.bottom;
                popupWindow.setHeight(distance);
            }

            popupWindow.showAsDropDown(llRecommendAll);
        }
    }

    /**
     * One handler for the four clickable views that the generated binding class wires up. The
     * click routing depends on the view id.
     */
    @OnClick({R.id.ll_wechat_ask, R.id.img_search, R.id.img_notify_list, R.id.ll_on_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                // Same rule as the keyboard search action: blank or whitespace-only text only
                // shows a toast, and the keyboard is not hidden on this path.
                if (!StringUtils.isEmpty(etMainSearch.getText().toString().trim())) {
                    productName = etMainSearch.getText().toString().trim();
                    sortingWay = 0;
                    produceListFragment.setKws(productName);
                } else {
                    ToastUtil.showMessage("搜索内容不能为空");
                }
                break;
            case R.id.img_notify_list:
                startActivity(new Intent(getContext(), NotifyActivity.class));
                break;
            case R.id.ll_wechat_ask:
                showQrcode();
                break;
            case R.id.ll_on_line:
                go2WebView(kefuUrl);
                break;
        }
    }

    private void showQrcode() {
        QRCodeDialog dialog = new QRCodeDialog.Builder(getContext()).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private int sortingWay = 0; // 0 全部 1 价格升序 2 价格降序
    private String productName = "";
    /**
     * Feeds the fetched banners to the carousel. Each refresh sets a new adapter. The fragment's
     * context is cast to LifecycleOwner, so the hosting activity must be one, or a
     * ClassCastException is thrown. The banner then follows that activity's lifecycle.
     */
    private void initBanner(List<BannerBean> bannerBeans) {
        bannerMain.addBannerLifecycleObserver(((LifecycleOwner) getContext()))
                .setAdapter(new BannerImageAdapter<BannerBean>(bannerBeans) {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerBean data,
                                           int position, int size) {
                        // Uses the application context so the image load is not bound to this
                        // fragment. RoundedCorners takes its radius in pixels, here 4.
                        Glide.with(MZApplication.getContext())
                                .load(data.getShufflingFigure())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                                .into(holder.imageView);
                        holder.imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Banners with an empty link stay only as images and do nothing
                                // when tapped.
                                if (!StringUtils.isEmpty(data.getShufflingFigureUrl()))
                                    go2WebView(data.getShufflingFigureUrl());
                            }
                        });
                    }
                })
                .setIndicator(new CircleIndicator(getContext()));
    }

    /**
     * Fixed-list pager adapter. Positions map directly onto fragmentList, and the count is the
     * list size.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList;

        ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the inflated root. Only the views this fragment uses are looked
        // up here, and fields not assigned here stay null.
        View ret = super.onCreateView(inflater, container, savedInstanceState);
        //每个布局特有的处理

        llMainSearch = ret.findViewById(R.id.ll_main_search);
        etMainSearch = ret.findViewById(R.id.et_main_search);
        bannerMain = ret.findViewById(R.id.banner_main);
        tvConsultingService = ret.findViewById(R.id.tv_consulting_service);
        tvAll = ret.findViewById(R.id.tv_all);
        img_search = ret.findViewById(R.id.img_search);
        tv_empty_product = ret.findViewById(R.id.tv_empty_product);
        mLevel = ret.findViewById(R.id.mLevel);
        miHomeList = ret.findViewById(R.id.mi_home_list);
        vpHomeList = ret.findViewById(R.id.vp_home_list);
        tsHomeNotify = ret.findViewById(R.id.ts_home_notify);
        llONLine = ret.findViewById(R.id.ll_on_line);

        return ret;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play runs only while the fragment is started. The null check covers a
        // lifecycle call made before the view lookup.
        if (bannerMain != null) bannerMain.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bannerMain != null) bannerMain.stop();
        // Notice rotation is paused together with the banner, and onResume starts it again.
        stopFlipping();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerMain != null) bannerMain.destroy();
        // Only acts if vstHomeNotify was assigned, since it is not looked up in onCreateView.
        if (vstHomeNotify != null) vstHomeNotify.stopScroll();
        // The timer's thread ends with the fragment.
        timer.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume as well as from finishCreateView, so the first display triggers two
        // rounds of requests. startFlipping does nothing until more than one notice is loaded.
        getData();
        startFlipping();
    }

    /**
     * Sends three requests at once. Their callbacks can arrive in any order, and each updates only
     * its own widget.
     */
    private void getData() {
        MzRequest.api().getAppHomePage().enqueue(new MzRequestCallback<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> banners) {
                initBanner(banners);
            }

            @Override
            public void onFinally(boolean hasSuc) {
                super.onFinally(hasSuc);
            }
        });
        MzRequest.api().numberConsultationsToday().enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(String count) {
                // The count arrives as a String and goes straight to the rolling view, which
                // animates up to it.
                tvConsultingService.setContent(count);
            }
        });

        MzRequest.api().getMessageList(1, 10, 2).enqueue(new MzRequestCallback<CommonMessageBean>() {
            @Override
            public void onSuccess(CommonMessageBean commonMessageBean) {
                if (commonMessageBean == null) return;
                // A null or empty reply returns early, so the notices from the last successful
                // fetch stay on screen.
                if (commonMessageBean.getList() == null || commonMessageBean.getList().size() <= 0) return;
                // the same first page is fetched on every refresh
                mWarningTextList.clear();
                for (CommonMessageBean.ListBean bean : commonMessageBean.getList()) {
                    mWarningTextList.add(bean.getTitle() + " " + bean.getContent());
                }
                setData();
            }
        });
    }

    /**
     * 启动textSwitcher
     */
    private void setTextSwitcher() {
        // 读取anim文件夹中的动画效果
        tsHomeNotify.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));
        tsHomeNotify.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top));
        // 定义转化时View添加样式
        tsHomeNotify.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine();
                // 设置字号
                textView.setTextSize(15);
                // 设置字体颜色
                textView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                //设置文本过长就显示省略号
                textView.setEllipsize(TextUtils.TruncateAt.END);
                //设置文本显示类型
                textView.setGravity(Gravity.CENTER_VERTICAL);
                //设置布局属性
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                textView.setLayoutParams(params);
                // Each notice line opens the notice list when tapped.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), NotifyActivity.class));
                    }
                });
                return textView;
            }
        });
    }

    /**
     * textSwitcher开始轮播
     */
    public void startFlipping() {
        // With zero or one notice there is nothing to rotate, so nothing is scheduled. Removing
        // the pending runnable first stops repeated calls from onResume, setData and the runnable
        // itself from stacking parallel chains. The result is exactly one change every 3000 ms.
        if (mWarningTextList.size() > 1) {
            //首先移出handler中的任务
            handler.removeCallbacks(runnable);
            isFlipping = true;
            handler.postDelayed(runnable, 3000);
        }
    }

    /**
     * textSwitcher结束轮播
     */
    public void stopFlipping() {
        // Under the same size check as startFlipping, so with one notice or none the flag is left
        // as it is.
        if (mWarningTextList.size() > 1) {
            isFlipping = false;
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * textSwitcherdata
     */
    private void setData() {
        // A single notice is shown directly with no rotation. With more, the first item is shown
        // after 1000 ms, and the first flip is queued 3000 ms after this call.
        if (mWarningTextList.size() == 1) {
            tsHomeNotify.setText(mWarningTextList.get(0));
            index = 0;
        }
        if (mWarningTextList.size() > 1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Resets index, so a refreshed list always restarts from its first item.
                    tsHomeNotify.setText(mWarningTextList.get(0));
                    index = 0;
                }
            }, 1000);
            // 读取anim文件夹中的动画效果
            tsHomeNotify.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));
            tsHomeNotify.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top));
            //开始轮播
            startFlipping();
        }
    }

    /**
     * 通过runnable保持刷新数据
     */
    private Runnable runnable = new Runnable() {
        // One rotation step. It advances index, shows that item modulo the list size, then
        // reschedules through startFlipping. For a list of 3, index runs 1, 2, then 3, which shows
        // item 0 and resets to 0, so the cycle is 1, 2, 0.
        @Override
        public void run() {
            // Checked first, so a post already queued when stopFlipping ran does nothing.
            if (!isFlipping) {
                return;
            }
            index++;
            tsHomeNotify.setText(mWarningTextList.get(index % mWarningTextList.size()));
            if (index == mWarningTextList.size()) {
                index = 0;
            }
            startFlipping();
        }
    };


    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    private String phone = "13800000000";

    private TimerTask myTask;
    /**
     * Cancelled in onDestroy.
     */
    private Timer timer = new Timer();


}
