/*
 * Shows the member levels as swipeable cards and lets the user buy the one on screen. initData
 * fetches the level list, marks the user's current level, fills a ViewPager through the inner
 * MyLevelAdapter and shows page 0's rewards and price; onPageSelected does the same for each page
 * the user swipes to. The selected level's id, label and price are kept in fields and sent to
 * PayOrderActivity when the pay button is tapped, and a RESULT_OK coming back runs initData again,
 * which builds a new adapter. The views looked up in initViews must exist before the request
 * returns, since both callbacks write into them.
 */
package com.zy.zqn.mine.level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.enjoytoday.shadow.ShadowLayout;

import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.VIPBean;
import com.zy.zqn.home.PayOrderActivity;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.BigDecimalUtils;
import com.zy.zqn.view.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的等级
 */
public class MyLevelActivity extends BaseActivity {

    private RelativeLayout cLeftimg;
    private TextView cTitle;

    public int getLayoutId() {
        return R.layout.activity_my_level;
    }
    private TextView cRight;
    private ImageView cRightimg;
    /**
     * Pager with one card per level; its adapter and page transformer are set only once the level
     * list arrives.
     */
    private ViewPager vpLevel;
    //平台奖励
    private ShadowLayout slPlatformReward;
    //富人佣金
    private ShadowLayout slRichOmmission;
    //永久佣金
    private ShadowLayout slPermanentCommission;
    //分享奖励
    private ShadowLayout slShareAward;
    //平台奖励
    private TextView tvPlatformReward;
    //富人佣金
    private TextView tvRichOmmission;
    //永久佣金
    private TextView tvPermanentCommission;
    //分享奖励
    private TextView tvShareAward;
    private RelativeLayout rlLevelPrice;
    private TextView tvLevelPrice;
    /**
     * Pay button container; it takes taps only while the shown level is not owned (isCanBuy == 0).
     */
    private RelativeLayout rlToPay;
    //去支付
    private TextView tvToPay;
    /**
     * Wrapper around the pager whose touches are forwarded to vpLevel in initViews.
     */
    private RelativeLayout rl_vp;
    /**
     * Name of the level marked as current: starts as the cached user level and is replaced in
     * onSuccess by the last owned level in the reply.
     */
    private String levelName;
    /**
     * Points the user has, read once in initViews and used as the numerator for every card's
     * progress bar.
     */
    private long empiricalValue;

    /**
     * Order details for PayOrderActivity: filled from page 0 on load and from each buyable page
     * the user selects; owned pages leave them unchanged.
     */
    private int id = 0;
    private String paySel = "";
    private String payPrice = "";

    @Override
    public void initViews(Bundle savedInstanceState) {
        cLeftimg = findViewById(R.id.c_leftimg);
        cTitle = findViewById(R.id.c_title);
        cRight = findViewById(R.id.c_right);
        cRightimg = findViewById(R.id.c_rightimg);
        vpLevel = findViewById(R.id.vp_level);
        slPlatformReward = findViewById(R.id.sl_platform_reward);
        slRichOmmission = findViewById(R.id.sl_rich_ommission);
        slPermanentCommission = findViewById(R.id.sl_permanent_commission);
        slShareAward = findViewById(R.id.sl_share_award);
        tvPlatformReward = findViewById(R.id.tv_platform_reward);
        tvRichOmmission = findViewById(R.id.tv_rich_ommission);
        tvPermanentCommission = findViewById(R.id.tv_permanent_commission);
        tvShareAward = findViewById(R.id.tv_share_award);
        rlLevelPrice = findViewById(R.id.rl_level_price);
        tvLevelPrice = findViewById(R.id.tv_level_price);
        rlToPay = findViewById(R.id.rl_to_pay);
        tvToPay = findViewById(R.id.tv_to_pay);
        rl_vp = findViewById(R.id.rl_vp);

        cTitle.setText("我的等级");
        // The right-hand title text becomes a link to the rules screen, handled as c_right in
        // onClick.
        cRight.setVisibility(View.VISIBLE);
        cRight.setText("等级规则");
        levelName = MZApplication.getApplication().getUserInfo().getUserLevelName();
        empiricalValue = MZApplication.getApplication().getUserInfo().getEmpiricalValue();
        // mData is stored before the adapter is set, so a page can be selected only after
        // onSuccess has stored the list that position indexes into.
        vpLevel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Rewards are shown as percentages, except shareAward, which is a plain number.
                tvPlatformReward.setText(mData.get(position).getPeerReward() + "%");
                tvRichOmmission.setText(mData.get(position).getCommissionReward() + "%");
                tvPermanentCommission.setText(mData.get(position).getPermanentCommission() + "%");
                tvShareAward.setText(mData.get(position).getShareAward() + "");
                // isCanBuy 0 means not owned: the button reads 去升级 and the order fields switch to
                // this level. Any other value means owned: the button reads 已拥有 and stops taking
                // taps, while the order fields keep the last buyable page's values.
                if (mData.get(position).getIsCanBuy() == 0) {
                    tvToPay.setText("去升级");
                    id = mData.get(position).getMemberId();
                    // As for the first page in initData, paySel is the name with its price.
                    paySel = mData.get(position).getMemberName() + " (¥" + mData.get(position).getActivityPrice() + ")";
                    payPrice = mData.get(position).getActivityPrice() + "";
                    rlToPay.setClickable(true);
                } else {
                    tvToPay.setText("已拥有");
                    rlToPay.setClickable(false);
                }
                // The price line shows activityPrice even when it is 0, unlike the card, which
                // then falls back to originalPrice.
                tvLevelPrice.setText("¥" + mData.get(position).getActivityPrice());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Touches anywhere in rl_vp are handed to the pager, so swipes there page it; returning
        // the pager's result tells the wrapper whether the event was consumed.
        rl_vp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return vpLevel.dispatchTouchEvent(event);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here hooks onClick to c_leftimg, rl_to_pay and c_right.
        ButterKnife.bind(this);

    }

    /**
     * Replaced by a new instance on every successful load rather than updated in place.
     */
    private MyLevelAdapter adapter;
    /**
     * Null until the first reply; afterwards the list currently shown by the pager.
     */
    private List<VIPBean> mData = null;

    @Override
    public void initData() {
        super.initData();
        // The request is asynchronous and only onSuccess is handled; the callback writes the views
        // and the order fields.
        MzRequest.api().myMemberList().enqueue(new MzRequestCallback<List<VIPBean>>() {
            @Override
            public void onSuccess(List<VIPBean> data) {
                // The highest level the reply shows as owned is the user's current one, also after
                // a purchase.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getIsCanBuy() != 0) {
                        levelName = data.get(i).getMemberName();
                    }
                }
                // Every entry whose name equals levelName is flagged, and the flag is what shows
                // the current tag on its card; two entries with the same name would both be
                // flagged.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getMemberName().equals(levelName)) {
                        data.get(i).setRecommend(true);
                    }
                }
                mData = data;
                adapter = new MyLevelAdapter(MyLevelActivity.this, mData);
                vpLevel.setAdapter(adapter);
                // Keeping as many offscreen pages as there are levels keeps every card alive once
                // it is built, so instantiateItem runs once per position.
                vpLevel.setOffscreenPageLimit(mData.size());
                vpLevel.setPageTransformer(true, new ZoomOutPageTransformer());
                // An empty list leaves the pager empty and the detail views and order fields as
                // they were.
                if (mData.size() > 0) {
                    // Page 0 is the first one shown, so its rewards, price and order fields are
                    // applied here; unlike onPageSelected, the order fields are set from page 0
                    // whether or not it is owned.
                    id = mData.get(0).getMemberId();
                    paySel = mData.get(0).getMemberName() + " (¥" + mData.get(0).getActivityPrice() + ")";
                    payPrice = mData.get(0).getActivityPrice() + "";
                    tvPlatformReward.setText(mData.get(0).getPeerReward() + "%");
                    tvRichOmmission.setText(mData.get(0).getCommissionReward() + "%");
                    tvPermanentCommission.setText(mData.get(0).getPermanentCommission() + "%");
                    tvShareAward.setText(mData.get(0).getShareAward() + "");
                    if (mData.get(0).getIsCanBuy() == 0) {
                        tvToPay.setText("去升级");
                        rlToPay.setClickable(true);
                    } else {
                        tvToPay.setText("已拥有");
                        rlToPay.setClickable(false);
                    }
                    tvLevelPrice.setText("¥" + mData.get(0).getActivityPrice());
                }
            }
        });
    }

    private int type = 2;

    /**
     * Bound through ButterKnife to the back button, the pay button and the rules link.
     */
    @OnClick({R.id.c_leftimg, R.id.rl_to_pay,R.id.c_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.rl_to_pay:
                // selType 1, the level id, its name-and-price label and the price string make up
                // the order; request code 2022 is not checked when the result comes back.
                Intent intent = new Intent(MyLevelActivity.this, PayOrderActivity.class);
                intent.putExtra("selType", 1);
                intent.putExtra("id", id);
                intent.putExtra("order", paySel);
                intent.putExtra("payPrice", payPrice);
                startActivityForResult(intent, 2022);
                break;
            case R.id.c_right:
                startActivity(new Intent(this,LevelRuleActivity.class));
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code returning RESULT_OK reloads the list from the server and rebuilds the
        // pager with a new adapter.
        if (resultCode == RESULT_OK) {
            initData();
        }
    }

    /**
     * Pager adapter that builds one card view per level, styled by position for the first six
     * levels. It keeps its own list, so later changes to the list passed in do not change its
     * count.
     */
    class MyLevelAdapter extends PagerAdapter {

        private Context mContext;
        private List<VIPBean> vipBeanList = new ArrayList<>();

        /**
         * The entries are copied into this adapter's list; notifyDataSetChanged runs before the
         * adapter is attached to the pager.
         */
        public MyLevelAdapter(Context context, List<VIPBean> vipBeanList) {
            this.mContext = context;
            this.vipBeanList.clear();
            this.vipBeanList.addAll(vipBeanList);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return vipBeanList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is its item view itself, which is why instantiateItem returns the view it
            // added.
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent, so the item layout's root layout params are not applied
            // until the view is added.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_level, null);
            LinearLayout itemLevelBg = itemView.findViewById(R.id.item_level_bg);
            TextView tvCurrent = itemView.findViewById(R.id.tv_current);
            TextView tvLevelName = itemView.findViewById(R.id.tv_level_name);
            ImageView imgLevel = itemView.findViewById(R.id.img_level);
            TextView tvLevelPrice = itemView.findViewById(R.id.tv_level_price);
            View viewLevel = itemView.findViewById(R.id.view_level);
            TextView tvLevelShares = itemView.findViewById(R.id.tv_level_shares);
            TextView tvLevelInteger = itemView.findViewById(R.id.tv_level_integer);
            ProgressBar progressBarH = itemView.findViewById(R.id.progress_bar_h);
            TextView tvNeedInteger = itemView.findViewById(R.id.tv_need_integer);
            VIPBean vipBean = vipBeanList.get(position);
            tvLevelName.setText(vipBean.getMemberName());
            // An activityPrice of 0 shows originalPrice instead; both are formatted by
            // BigDecimalUtils.formatBigNum from their string form.
            if (vipBean.getActivityPrice() == 0) {
                tvLevelPrice.setText("加盟费：" + BigDecimalUtils.formatBigNum(String.valueOf(vipBean.getOriginalPrice())));
            } else {
                tvLevelPrice.setText("加盟费：" + BigDecimalUtils.formatBigNum(String.valueOf(vipBean.getActivityPrice())));
            }
            tvLevelShares.setText("股份：" + vipBean.getShareAward());
            tvNeedInteger.setText(BigDecimalUtils.formatBigNum(String.valueOf(vipBean.getIntegral())));
            // Progress is empiricalValue as a whole percentage of the level's integral, capped at
            // 100: 350 points against 1000 gives 35, against 200 gives 175 and is shown as 100. An
            // integral of 0 shows a full bar instead of dividing by zero.
            if (vipBean.getIntegral() != 0) {
                Long schedule = empiricalValue * 100 / vipBean.getIntegral();
                progressBarH.setProgress(schedule <= 100 ? schedule.intValue() : 100);
            } else {
                progressBarH.setProgress(100);
            }
            // Flag, colours, background and progress drawable depend only on position 0 to 5;
            // later positions keep the item layout's defaults.
            switch (position) {
                case 0:
                    imgLevel.setImageResource(R.mipmap.icon_level_flag_1);
                    tvLevelName.setTextColor(getResources().getColor(R.color.color_835434));
                    tvLevelPrice.setTextColor(getResources().getColor(R.color.color_835434));
                    viewLevel.setBackgroundColor(getResources().getColor(R.color.color_835434));
                    tvLevelShares.setTextColor(getResources().getColor(R.color.color_835434));
                    tvLevelInteger.setTextColor(getResources().getColor(R.color.color_835434));
                    tvNeedInteger.setTextColor(getResources().getColor(R.color.color_835434));
                    progressBarH.setProgressDrawable(getDrawable(R.drawable.progressbar_bg_buy));
                    itemLevelBg.setBackgroundResource(R.mipmap.icon_level_1);
                    break;
                case 1:
                    imgLevel.setImageResource(R.mipmap.icon_level_flag_2);
                    tvLevelName.setTextColor(getResources().getColor(R.color.color_707781));
                    tvLevelPrice.setTextColor(getResources().getColor(R.color.color_707781));
                    viewLevel.setBackgroundColor(getResources().getColor(R.color.color_707781));
                    tvLevelShares.setTextColor(getResources().getColor(R.color.color_707781));
                    tvLevelInteger.setTextColor(getResources().getColor(R.color.color_707781));
                    tvNeedInteger.setTextColor(getResources().getColor(R.color.color_707781));
                    progressBarH.setProgressDrawable(getDrawable(R.drawable.progressbar_bg_buy2));
                    itemLevelBg.setBackgroundResource(R.mipmap.icon_level_2);
                    break;
                case 2:
                    imgLevel.setImageResource(R.mipmap.icon_level_flag_3);
                    tvLevelName.setTextColor(getResources().getColor(R.color.color_756042));
                    tvLevelPrice.setTextColor(getResources().getColor(R.color.color_756042));
                    viewLevel.setBackgroundColor(getResources().getColor(R.color.color_756042));
                    tvLevelShares.setTextColor(getResources().getColor(R.color.color_756042));
                    tvLevelInteger.setTextColor(getResources().getColor(R.color.color_756042));
                    tvNeedInteger.setTextColor(getResources().getColor(R.color.color_756042));
                    progressBarH.setProgressDrawable(getDrawable(R.drawable.progressbar_bg_buy4));
                    itemLevelBg.setBackgroundResource(R.mipmap.icon_level_3);
                    break;
                case 3:
                    imgLevel.setImageResource(R.mipmap.icon_level_flag_4);
                    tvLevelName.setTextColor(getResources().getColor(R.color.color_3C747D));
                    tvLevelPrice.setTextColor(getResources().getColor(R.color.color_3C747D));
                    viewLevel.setBackgroundColor(getResources().getColor(R.color.color_3C747D));
                    tvLevelShares.setTextColor(getResources().getColor(R.color.color_3C747D));
                    tvLevelInteger.setTextColor(getResources().getColor(R.color.color_3C747D));
                    tvNeedInteger.setTextColor(getResources().getColor(R.color.color_3C747D));
                    progressBarH.setProgressDrawable(getDrawable(R.drawable.progressbar_bg_buy3));
                    itemLevelBg.setBackgroundResource(R.mipmap.icon_level_4);
                    break;
                case 4:
                    imgLevel.setImageResource(R.mipmap.icon_level_flag_5);
                    tvLevelName.setTextColor(getResources().getColor(R.color.color_3D587F));
                    tvLevelPrice.setTextColor(getResources().getColor(R.color.color_3D587F));
                    viewLevel.setBackgroundColor(getResources().getColor(R.color.color_3D587F));
                    tvLevelShares.setTextColor(getResources().getColor(R.color.color_3D587F));
                    tvLevelInteger.setTextColor(getResources().getColor(R.color.color_3D587F));
                    tvNeedInteger.setTextColor(getResources().getColor(R.color.color_3D587F));
                    progressBarH.setProgressDrawable(getDrawable(R.drawable.progressbar_bg_buy4));
                    itemLevelBg.setBackgroundResource(R.mipmap.icon_level_5);
                    break;
                case 5:
                    imgLevel.setImageResource(R.mipmap.icon_level_flag_6);
                    tvLevelName.setTextColor(getResources().getColor(R.color.color_5070F6));
                    tvLevelPrice.setTextColor(getResources().getColor(R.color.color_5070F6));
                    viewLevel.setBackgroundColor(getResources().getColor(R.color.color_5070F6));
                    tvLevelShares.setTextColor(getResources().getColor(R.color.color_5070F6));
                    tvLevelInteger.setTextColor(getResources().getColor(R.color.color_5070F6));
                    tvNeedInteger.setTextColor(getResources().getColor(R.color.color_5070F6));
                    progressBarH.setProgressDrawable(getDrawable(R.drawable.progressbar_bg_buy5));
                    itemLevelBg.setBackgroundResource(R.mipmap.icon_level_6);
                    break;
            }
            // The current tag shows only when the level is owned and was flagged in onSuccess; its
            // background also depends on position.
            if (vipBean.getIsCanBuy() == 0) {
                //没购买
                tvCurrent.setVisibility(View.GONE);

            } else {
                if (vipBean.isRecommend()) {
                    tvCurrent.setVisibility(View.VISIBLE);
                    switch (position) {
                        case 0:
                            tvCurrent.setBackgroundResource(R.drawable.buy_button_current1);
                            break;
                        case 1:
                            tvCurrent.setBackgroundResource(R.drawable.buy_button_current2);
                            break;
                        case 2:
                            tvCurrent.setBackgroundResource(R.drawable.buy_button_current3);
                            break;
                        case 3:
                            tvCurrent.setBackgroundResource(R.drawable.buy_button_current4);
                            break;
                        case 4:
                            tvCurrent.setBackgroundResource(R.drawable.buy_button_current5);
                            break;
                        case 5:
                            tvCurrent.setBackgroundResource(R.drawable.buy_button_current6);
                            break;
                    }
                } else {
                    tvCurrent.setVisibility(View.GONE);
                }
            }
            // The view is added to vpLevel rather than to the container argument; these are the
            // same pager as long as this adapter is set only on vpLevel.
            vpLevel.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this position.
            vpLevel.removeView((View) object);
        }
    }
}
