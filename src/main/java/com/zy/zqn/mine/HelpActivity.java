/*
 * Help-centre screen that sets its title text and closes when the back image is tapped.
 */
package com.zy.zqn.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.c_title)
    TextView mTitle;
    @Override
    public int getLayoutId() {
        return R.layout.my_help;
    }

    @Override
    public void initViews(Bundle state) {
        mTitle.setText("帮助中心");
    }

    /**
     * Both ids are bound to this handler, but only c_leftimg has a case; it finishes the activity.
     */
    @OnClick({R.id.c_leftimg, R.id.my_help_jin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
        }
    }
}
