/*
 * Shows the avatar-editing screen, titled 修改头像, whose back arrow closes it; its view and click
 * handler are wired by the matching binding class.
 */
package com.zy.zqn.mine.myset;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;

/**
 * describe： 修改头像页面
 */
public class EditHeadActivity extends BaseActivity {

    @BindView(R.id.c_title)
    TextView mTitle;

    @Override
    public int getLayoutId() {
        return R.layout.my_head;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mTitle.setText("修改头像");

    }

    @OnClick({R.id.c_leftimg, R.id.c_title})
    public void onViewClicked(View view) {
        // Both the back arrow and the title route here, but only the back arrow has a case, so a
        // title tap does nothing.
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
        }
    }
}
