/*
 * Withdrawal success screen: it titles itself with the success text and closes when the back area
 * in the title bar is tapped. The base class takes the layout from getLayoutId.
 */
package com.zy.zqn.mine.balane;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;

/**
 * 提现成功
 */
public class WithdrawSuccessActivity extends BaseActivity {


    private TextView cRight;
    private RelativeLayout cLeftimg;
    private TextView cTitle;
    private RelativeLayout titleAll;
    private ImageView cImage;

    private RelativeLayout webCloseRe;

    @Override
    public int getLayoutId() {
        return R.layout.act_withdraw_success;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        titleAll = findViewById(R.id.title_all);
        cLeftimg = findViewById(R.id.c_leftimg);
        cImage = findViewById(R.id.c_image);
        webCloseRe = findViewById(R.id.web_close_re);

        cTitle = findViewById(R.id.c_title);
        cRight = findViewById(R.id.c_right);

        // The title is set in code rather than taken from the layout.
        cTitle.setText("提现成功");
        // Closing sets no result, so the caller receives the default canceled result.
        cLeftimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
