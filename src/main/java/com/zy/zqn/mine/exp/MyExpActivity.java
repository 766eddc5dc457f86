/*
 * Shows the user's experience-level screen. initViews sets up the title bar, then getData requests
 * the current level and value. On success, showUI fills a level band with start and end
 * thresholds, names, a formatted count, a progress bar and a tip marker moved across the screen in
 * proportion to the value. Levels 1 to 5 each use their own upper threshold for both the bar and
 * the marker, while level 6 swaps in final artwork and hides the tip rows. The right title text
 * opens the detail screen and the left title area closes this one.
 */
package com.zy.zqn.mine.exp;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.MyExpBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ToastUtil;

/**
 * 我的经验值
 */
public class MyExpActivity extends BaseActivity {

    /**
     * The fields below are filled by ButterKnife.bind in onCreate and hold the title bar, the
     * artwork, the threshold labels, the progress bar and the tip rows.
     */
    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.c_right)
    TextView cRight;
    @BindView(R.id.mTopImage)
    ImageView mTopImage;
    @BindView(R.id.mMidImage)
    ImageView mMidImage;
    @BindView(R.id.mBotImage)
    ImageView mBotImage;
    @BindView(R.id.mStartCount)
    TextView mStartCount;
    @BindView(R.id.mEndCount)
    TextView mEndCount;
    @BindView(R.id.progress_bar_h)
    ProgressBar progressBarH;
    @BindView(R.id.mStartName)
    TextView mStartName;
    @BindView(R.id.mEndName)
    TextView mEndName;
    @BindView(R.id.mCount)
    TextView mCount;
    @BindView(R.id.mTipLL)
    LinearLayout mTipLL;
    @BindView(R.id.mTipLL1)
    LinearLayout mTipLL1;
    @BindView(R.id.mTipLL2)
    LinearLayout mTipLL2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_exp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the annotated views up in this activity's window, so it must run
        // before any of these fields is read.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The bound title views must already be set when this runs, and the network load starts
        // only after the title bar is filled.
        cTitle.setText("我的经验值");
        cRight.setText("经验值明细");
        cRight.setVisibility(View.VISIBLE);
        getData();
    }

    private void getData() {
        // The loading overlay is shown before the request and dismissed in onFinally, which
        // receives a success flag and dismisses it for either value.
        ToastUtil.showLoadingView(this);
        MzRequest.api().getMyEmpiricalValue().enqueue(new MzRequestCallback<MyExpBean>() {
            @Override
            public void onFinally(boolean success) {
                super.onFinally(success);
                ToastUtil.dismissLoadingView();
            }

            @Override
            public void onSuccess(MyExpBean data) {
                // Only a successful response reaches showUI, so a failed request leaves the layout
                // as inflated.
                showUI(data);
            }
        });
    }

    /**
     * Each level branch repeats the same steps with its own bounds, and a level outside 1 to 6
     * leaves only the defaults set at the top.
     */
    private void showUI(MyExpBean data) {

        //正常情况下显示
        mTipLL.setVisibility(View.VISIBLE);
        mTipLL1.setVisibility(View.VISIBLE);

        mBotImage.setImageResource(R.mipmap.exp_bot_bg1);

        if (data.getLevel() == 1) {
            // Values under 10000 show as the raw number. Larger ones are divided by 10000 and
            // printed to one decimal with a w suffix, so 25000 gives 2.5w.
            String currentEmpiricalValue = data.getCurrentEmpiricalValue() < 10000 ? data.getCurrentEmpiricalValue() + "" : String.format("%.1f", data.getCurrentEmpiricalValue() / 10000.0) + "w";
            mCount.setText(currentEmpiricalValue);
            mStartCount.setText("0");
            mEndCount.setText("16.8w");
            mStartName.setText("初入江湖");
            mEndName.setText("江湖新秀");

            DisplayMetrics dm = new DisplayMetrics();
            // Screen width comes in pixels and is converted to dp by dividing by density.
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            float density = dm.density;
            //按经验值占本级上限的比例移动提示位置
            float marginLeft = screenWidth / density - 95;
            mTipLL2.setTranslationX((marginLeft * data.getCurrentEmpiricalValue() / 168000 + 10) * density);
            // Integer division gives a truncated whole percentage: 84000 * 100 / 168000 = 50.
            progressBarH.setProgress(data.getCurrentEmpiricalValue() * 100 / 168000);

            mMidImage.setImageResource(R.mipmap.exp_mid_bg1);
            mTopImage.setImageResource(R.mipmap.exp_top_bg1);

        } else if (data.getLevel() == 2) {
            String currentEmpiricalValue = data.getCurrentEmpiricalValue() < 10000 ? data.getCurrentEmpiricalValue() + "" : String.format("%.1f", data.getCurrentEmpiricalValue() / 10000.0) + "w";
            mCount.setText(currentEmpiricalValue);
            mStartCount.setText("16.8w");

            mEndCount.setText("316.8w");
            mStartName.setText("江湖新秀");
            mEndName.setText("江湖少侠");

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            float density = dm.density;
            float marginLeft = screenWidth / density - 95;
            // At level 2, 3168000 is the upper bound for both the marker and the bar.
            mTipLL2.setTranslationX((marginLeft * data.getCurrentEmpiricalValue() / 3168000 + 10) * density);
            progressBarH.setProgress(data.getCurrentEmpiricalValue() * 100 / 3168000);

            mMidImage.setImageResource(R.mipmap.exp_mid_bg2);
            mTopImage.setImageResource(R.mipmap.exp_top_bg2);
        } else if (data.getLevel() == 3) {
            String currentEmpiricalValue = data.getCurrentEmpiricalValue() < 10000 ? data.getCurrentEmpiricalValue() + "" : String.format("%.1f", data.getCurrentEmpiricalValue() / 10000.0) + "w";
            mCount.setText(currentEmpiricalValue);
            mStartCount.setText("316.8w");

            mEndCount.setText("5300w");
            mStartName.setText("江湖少侠");
            mEndName.setText("江湖大侠");

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            float density = dm.density;
            float marginLeft = screenWidth / density - 95;
            // Dividing by a double literal keeps the fraction in double until the cast to float.
            mTipLL2.setTranslationX((float) ((marginLeft * data.getCurrentEmpiricalValue() / 53000000.0 + 10) * density));
            // Multiplying by 100L does the product in long arithmetic, since a value near the
            // 53000000 bound times 100 exceeds the int range before the division.
            progressBarH.setProgress((int) (data.getCurrentEmpiricalValue() * 100L / 53000000));

            mMidImage.setImageResource(R.mipmap.exp_mid_bg3);
            mTopImage.setImageResource(R.mipmap.exp_top_bg3);
        } else if (data.getLevel() == 4) {
            // From level 4 on, values strictly between 10000 and 100000000 use the w suffix. Every
            // other value is divided by 100000000 and gets the 亿 suffix, so 120000000 gives 1.2亿.
            String currentEmpiricalValue = (data.getCurrentEmpiricalValue() > 10000 && data.getCurrentEmpiricalValue() < 100000000) ? String.format("%.1f", data.getCurrentEmpiricalValue() / 10000.0) + "w" : String.format("%.1f", data.getCurrentEmpiricalValue() / 100000000.0) + "亿";
            mCount.setText(currentEmpiricalValue);
            mStartCount.setText("5300w");

            mEndCount.setText("1.7亿");
            mStartName.setText("江湖大侠");
            mEndName.setText("一派掌门");

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            float density = dm.density;
            float marginLeft = screenWidth / density - 95;
            mTipLL2.setTranslationX((float) ((marginLeft * data.getCurrentEmpiricalValue() / 170000000.0 + 10) * density));
            // Progress is computed in double and truncated by the cast: 85000000 * 100.0 /
            // 170000000.0 = 50.
            progressBarH.setProgress((int) (data.getCurrentEmpiricalValue() * 100.0 / 170000000.0));

            mMidImage.setImageResource(R.mipmap.exp_mid_bg4);
            mTopImage.setImageResource(R.mipmap.exp_top_bg4);
        } else if (data.getLevel() == 5) {
            String currentEmpiricalValue = (data.getCurrentEmpiricalValue() > 10000 && data.getCurrentEmpiricalValue() < 100000000) ? String.format("%.1f", data.getCurrentEmpiricalValue() / 10000.0) + "w" : String.format("%.1f", data.getCurrentEmpiricalValue() / 100000000.0) + "亿";
            mCount.setText(currentEmpiricalValue);
            mStartCount.setText("1.7亿");

            mEndCount.setText("6.2亿");
            mStartName.setText("一派掌门");
            mEndName.setText("武林盟主");

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            float density = dm.density;
            float marginLeft = screenWidth / density - 95;
            mTipLL2.setTranslationX((float) ((marginLeft * data.getCurrentEmpiricalValue() / 620000000.0 + 10) * density));
            progressBarH.setProgress((int) (data.getCurrentEmpiricalValue() * 100.0 / 620000000.0));

            mMidImage.setImageResource(R.mipmap.exp_mid_bg5);
            mTopImage.setImageResource(R.mipmap.exp_top_bg5);
        } else if (data.getLevel() == 6) {
            // This level sets no count, thresholds, bar or marker. It only swaps the artwork,
            // including the bottom image, and hides the two tip rows.
            mMidImage.setImageResource(R.mipmap.exp_mid_bg6);
            mTopImage.setImageResource(R.mipmap.exp_top_bg6);
            mBotImage.setImageResource(R.mipmap.exp_bot_last);
            mTipLL.setVisibility(View.GONE);
            mTipLL1.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.c_leftimg, R.id.c_right})
    public void onViewClicked(View view) {
        // Clicks arrive through the binding's listeners on the two title views, and the switch
        // dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.c_right:
                startActivity(new Intent(this, ExpDetailActivity.class));
                break;
        }
    }
}
