/*
 * Shows an experience summary fetched from the server. initViews sets the header texts and starts
 * getData, which shows a loading view and requests the summary through MzRequest. A successful
 * result goes to showUI, and onFinally hides the loading view. showUI maps the numeric level onto
 * a rank image, five highlighted segments and the progress bar, then loads the avatar. The back
 * button closes the screen and the right header text opens ExpDetailActivity, with views bound by
 * ButterKnife in onCreate after super.onCreate.
 */
package com.zy.zqn.mine.exp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.MyExpBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ToastUtil;

public class ExpActivity extends BaseActivity {
    @BindView(R.id.c_title)
    TextView mTitle;
    @BindView(R.id.c_right)
    TextView c_right;
    @BindView(R.id.me_head)
    ImageView me_head;
    @BindView(R.id.me_name)
    TextView me_name;
    @BindView(R.id.me_title)
    TextView me_title;
    @BindView(R.id.me_rank)
    ImageView me_rank;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.re1_img)
    TextView re1Img;
    @BindView(R.id.re2_img)
    TextView re2Img;
    @BindView(R.id.re3_img)
    TextView re3Img;
    @BindView(R.id.re4_img)
    TextView re4Img;
    @BindView(R.id.re5_img)
    TextView re5Img;

    /**
     * Makes the right header text visible as the link to the detail screen, then starts the
     * network load.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitle.setText("我的经验值");
        c_right.setText("经验值明细");
        c_right.setVisibility(View.VISIBLE);
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_exp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both header controls route here; the ButterKnife binding attaches debounced listeners to
     * c_leftimg and c_right that call this method.
     */
    @OnClick({R.id.c_leftimg, R.id.c_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.c_right:
                Intent intent = new Intent(ExpActivity.this, ExpDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * The loading view is shown before enqueuing and dismissed in onFinally, which gets the
     * outcome flag; onSuccess is the only path that updates the views.
     */
    private void getData() {
        ToastUtil.showLoadingView(this);
        MzRequest.api().getMyEmpiricalValue().enqueue(new MzRequestCallback<MyExpBean>() {
            @Override
            public void onSuccess(MyExpBean data) {
                showUI(data);
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                ToastUtil.dismissLoadingView();
            }
        });

    }

    /**
     * Fills the views from one response; the level drives three things: the rank image, the
     * segment highlights and the progress bar.
     */
    private void showUI(MyExpBean bean) {
        me_name.setText(bean.getNikeName());
        me_title.setText(bean.getCurrentLevel());

        // Levels 1 to 6 each pick their own rank image; any other level leaves me_rank as the
        // layout defines it.
        if (bean.getLevel() == 1) {
            me_rank.setImageDrawable(ContextCompat.getDrawable(ExpActivity.this, R.mipmap.exp1));
        } else if (bean.getLevel() == 2) {
            me_rank.setImageDrawable(ContextCompat.getDrawable(ExpActivity.this, R.mipmap.exp2));
        } else if (bean.getLevel() == 3) {
            me_rank.setImageDrawable(ContextCompat.getDrawable(ExpActivity.this, R.mipmap.exp3));
        } else if (bean.getLevel() == 4) {
            me_rank.setImageDrawable(ContextCompat.getDrawable(ExpActivity.this, R.mipmap.exp4));
        } else if (bean.getLevel() == 5) {
            me_rank.setImageDrawable(ContextCompat.getDrawable(ExpActivity.this, R.mipmap.exp5));
        } else if (bean.getLevel() == 6) {
            me_rank.setImageDrawable(ContextCompat.getDrawable(ExpActivity.this, R.mipmap.exp6));
        }

        // A local avatar is set first and stays visible until Glide replaces it with the
        // downloaded portrait at the end of this method.
        me_head.setImageDrawable(ContextCompat.getDrawable(ExpActivity.this, R.mipmap.test_head));


        // Highlight one level segment per reached level, starting from re5
        if (bean.getLevel() > 0) {
            // For level 3 the checks for above 0, 1 and 2 pass, so re5, re4 and re3 are colored;
            // level 0 or below colors none, and level 5 or more colors all five.
            re5Img.setBackgroundColor(getResources().getColor(R.color.color_ff503D));
        }
        if (bean.getLevel() > 1) {
            re4Img.setBackgroundColor(getResources().getColor(R.color.color_ff503D));
        }
        if (bean.getLevel() > 2) {
            re3Img.setBackgroundColor(getResources().getColor(R.color.color_ff503D));
        }
        if (bean.getLevel() > 3) {
            re2Img.setBackgroundColor(getResources().getColor(R.color.color_ff503D));
        }
        if (bean.getLevel() > 4) {
            re1Img.setBackgroundColor(getResources().getColor(R.color.color_ff503D));
        }

        // Progress grows by 17 per level, so level 3 gives 51; no limit is applied here.
        progressBar.setProgress(bean.getLevel() * 17);

        Glide.with(ExpActivity.this).load(bean.getHeadPortrait()).into(me_head);

    }
}
