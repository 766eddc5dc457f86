/*
 * Shows the detail of one cash record whose id arrives as the "id" string extra. initViews sets
 * the title, reads the id and starts an asynchronous request. On success the response is stored in
 * mData and showUI fills the card, amount, fee, time and status views. The back view closes the
 * screen.
 */
package com.zy.zqn.mine.cash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.MyCashDetailBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.DateUtils;

public class CashDetailActivity extends BaseActivity {


    @BindView(R.id.c_title)
    TextView mTitle;
    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.title_all)
    RelativeLayout titleAll;
    @BindView(R.id.mCardName)
    TextView mCardName;
    @BindView(R.id.mAmount)
    TextView mAmount;
    @BindView(R.id.mcd_tip1)
    TextView mcdTip1;
    @BindView(R.id.mcd_img)
    ImageView mcdImg;
    @BindView(R.id.mcd_tip2)
    TextView mcdTip2;
    @BindView(R.id.mcd_tip3)
    TextView mcdTip3;
    @BindView(R.id.mcd_tip4)
    TextView mcdTip4;
    @BindView(R.id.mcd_tip5)
    TextView mcdTip5;
    @BindView(R.id.mcd_tip6)
    TextView mcdTip6;
    @BindView(R.id.mCash)
    TextView mCash;
    @BindView(R.id.mServeAmount)
    TextView mServeAmount;
    @BindView(R.id.mAplyTime)
    TextView mAplyTime;
    @BindView(R.id.mHasTime)
    TextView mHasTime;
    @BindView(R.id.mBankName)
    TextView mBankName;
    @BindView(R.id.mOrderId)
    TextView mOrderId;

    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.my_cash_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitle.setText("收款明细");
        // A missing extra leaves id null, and that null is passed unchanged to the request.
        id = getIntent().getStringExtra("id");
        // The request returns immediately; the views stay at their layout defaults until onSuccess
        // runs.
        getDetail();


    }

    /**
     * The generated binding calls this method and onClick from one listener, in that order.
     */
    @OnClick({R.id.c_leftimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.c_leftimg)
    public void onClick() {
        finish();
    }


    private void getDetail() {
        // Only onSuccess is overridden here, so this class changes no view when the request fails.
        MzRequest.api().getCreditWithdrawDetail(id).enqueue(new MzRequestCallback<MyCashDetailBean>() {
            @Override
            public void onSuccess(MyCashDetailBean bean) {
                // mData must be set before showUI, because showUI reads every value from it.
                mData = bean;
                showUI();
            }
        });
    }

    private void showUI() {
        // For example, credit bank A with card part 1234 and deposit bank B with card part 5678
        // give "A(1234)-到B(5678)".
        mCardName.setText(mData.getCreditBankName() + "(" + mData.getCreditCardNoPart() + ")-到"
                + mData.getDepositBankName() + "(" + mData.getDepositCardNoPart() + ")");
        mAmount.setText(mData.getArrivalAmount() + "");
        mCash.setText("￥" + mData.getTransAmt());
        mServeAmount.setText("￥" + mData.getFeeCount());
        mcdTip3.setText(DateUtils.getTime(mData.getOrderStartTime()));
        mAplyTime.setText(DateUtils.getTime(mData.getOrderStartTime()));
        // Status 1 shows success with the end time as arrival time, 2 shows failure with the
        // server's error message, and 3 shows in progress with the expected time. Any other code
        // leaves the image and these three texts unchanged.
        if (mData.getStatus() == 1) {
            mcdImg.setImageResource(R.mipmap.mcd2);
            mHasTime.setText(DateUtils.getTime(mData.getOrderEndTime()));
            mcdTip5.setText("到账");
            mcdTip6.setText(DateUtils.getTime(mData.getOrderEndTime()));
        } else if (mData.getStatus() == 2) {
            mcdImg.setImageResource(R.mipmap.mcd1);
            // On failure the arrival-time text is cleared.
            mHasTime.setText("");
            mcdTip5.setText("提现失败：" + mData.getErrorMsg());
            mcdTip6.setText(DateUtils.getTime(mData.getOrderEndTime()));
        } else if (mData.getStatus() == 3) {
            mcdImg.setImageResource(R.mipmap.mcd3);
            mHasTime.setText(DateUtils.getTime(mData.getExpectedOverTime()));
            mcdTip5.setText("预计到账");
            mcdTip6.setText(DateUtils.getTime(mData.getExpectedOverTime()));
        }
        mBankName.setText(mData.getDepositBankName());
        mOrderId.setText(mData.getOrderNo());

    }

    /**
     * Stays null until the first successful response.
     */
    MyCashDetailBean mData;


}
