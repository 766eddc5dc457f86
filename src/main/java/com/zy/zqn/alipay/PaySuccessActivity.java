/*
 * Shows a payment-success screen whose header title is fixed to 支付成功 and whose detail text comes
 * from the launching Intent's "detail" string extra, which may be absent and leave the text empty.
 * onCreate binds the annotated views after super.onCreate, and tapping the left header area closes
 * the screen.
 */
package com.zy.zqn.alipay;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.c_right)
    TextView cRight;

    @BindView(R.id.mDetail)
    TextView mDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("支付成功");
        mDetail.setText(getIntent().getStringExtra("detail"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.c_leftimg)
    public void onViewClicked() {
        finish();
    }
}
