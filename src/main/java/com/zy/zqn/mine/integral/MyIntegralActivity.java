/*
 * Read-only screen filled entirely from the launching Intent's string extras (experience value,
 * name, level name and avatar URL), with no network call of its own.
 */
package com.zy.zqn.mine.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;

/**
 * 我的积分: shows the avatar, name, level and experience that MineFragment passes.
 */
public class MyIntegralActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.c_title)).setText("我的积分");
        findViewById(R.id.c_leftimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.mIntegral)).setText(intent.getStringExtra("empiricalValue"));
        ((TextView) findViewById(R.id.mName)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.mLevelName)).setText(intent.getStringExtra("levelName"));
        // The same default avatar covers loading, a failed load and a null URL (fallback), so the
        // image view always shows something.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.header_defut)
                .fallback(R.mipmap.header_defut)
                .placeholder(R.mipmap.header_defut);
        Glide.with(this).load(intent.getStringExtra("avatar")).apply(options).into((ImageView) findViewById(R.id.mAvatar));
    }
}
