/*
 * Shows the level rules screen: initViews finds the shared title bar views and sets the title, and
 * the back button in that bar closes the screen through onClick. ButterKnife.bind in onCreate
 * connects onClick to that button.
 */
package com.zy.zqn.mine.level;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;

/**
 * 等级规则
 */
public class LevelRuleActivity extends BaseActivity {
    private RelativeLayout cLeftimg;
    private TextView cTitle;

    public int getLayoutId() {
        return R.layout.act_level_rule;
    }
    private TextView cRight;
    private ImageView cRightimg;

    @Override
    public void initViews(Bundle savedInstanceState) {
        cLeftimg = findViewById(R.id.c_leftimg);
        cTitle = findViewById(R.id.c_title);
        cRight = findViewById(R.id.c_right);
        cRightimg = findViewById(R.id.c_rightimg);

        cTitle.setText("等级规则");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.c_leftimg})
    public void onClick(View view) {
        // Only the back button is routed here; any other id falls through the switch and nothing
        // happens.
        switch (view.getId()){
            case R.id.c_leftimg:
                finish();
                break;
        }
    }


}
