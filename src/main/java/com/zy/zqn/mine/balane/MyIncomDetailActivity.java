/*
 * Shows one income record. initViews reads the "id" extra, getData requests that record's details
 * by its numeric id, and the success callback passes them to showUI. showUI fills in the amount,
 * the type, the order amount, the payer and earner phone numbers with their rates, the formula
 * text, the order number and the formatted order time. The back button finishes the screen.
 */
package com.zy.zqn.mine.balane;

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
import com.zy.zqn.bean.MyIncomeDetailBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.DateUtils;

public class MyIncomDetailActivity extends BaseActivity {
    @BindView(R.id.web_close_re)
    RelativeLayout webCloseRe;
    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.title_all)
    RelativeLayout titleAll;
    @BindView(R.id.c_image)
    ImageView cImage;
    @BindView(R.id.mIcon)
    ImageView mIcon;
    @BindView(R.id.mImageView)
    ImageView mImageView;
    @BindView(R.id.mTopAmount)
    TextView mTopAmount;
    @BindView(R.id.mStatus)
    TextView mStatus;
    @BindView(R.id.mMoney)
    TextView mMoney;
    @BindView(R.id.mPeople)
    TextView mPeople;
    @BindView(R.id.mPeopleRate)
    TextView mPeopleRate;
    @BindView(R.id.mIncomPeople)
    TextView mIncomPeople;
    @BindView(R.id.mIncomeRate)
    TextView mIncomeRate;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.mDetail)
    TextView mDetail;
    @BindView(R.id.mOrderNo)
    TextView mOrderNo;
    @BindView(R.id.mTime)
    TextView mTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income_detail;
    }

    private String id;

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("收益明细");
        // The id must be numeric text, because getData parses it with Long.valueOf, which throws
        // on null or non-numeric values.
        id = getIntent().getStringExtra("id");

        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.c_leftimg)
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.c_leftimg:
                finish();
                break;
        }
    }

    /**
     * The request runs asynchronously; the views keep their layout values until onSuccess, and
     * nothing here updates them on failure.
     */
    private void getData() {
        MzRequest.api()
                .getRevenueDetails(Long.valueOf(id))
                .enqueue(new MzRequestCallback<MyIncomeDetailBean>() {
                    @Override
                    public void onSuccess(MyIncomeDetailBean data) {
                        showUI(data);
                    }
                });
    }

    private void showUI(MyIncomeDetailBean data) {
        // The amount is shown as received, with a leading plus and no reformatting.
        mTopAmount.setText("+"+data.getEarningsAmount());
        // Profit types 0 to 3 each pick their own icon and label; any other value leaves the
        // layout's defaults.
        if(data.getProfitType()==0){
            mImageView.setImageResource(R.mipmap.ic_give_money);
            mStatus.setText("还款收益");
        }else if(data.getProfitType()==2){
            mImageView.setImageResource(R.mipmap.ic_get_money);
            mStatus.setText("收银收益");
        }else if(data.getProfitType()==1){
            mImageView.setImageResource(R.mipmap.ic_back_money);
            mStatus.setText("申卡收益");
        }else if(data.getProfitType()==3){
            mImageView.setImageResource(R.mipmap.ic_ac_money);
            mStatus.setText("活动收益");
        }


        mMoney.setText("【订单金额】：￥"+data.getOrderAmount());
        mPeople.setText("【刷卡人】："+data.getChargeUserMobile());
        // Rates are shown as the server's number with "%" appended; no scaling is applied here.
        mPeopleRate.setText("【费率】："+data.getChargeUserFeeRate()+"%");

        mIncomPeople.setText("【收益人】："+data.getEarningsUserMobile());
        mIncomeRate.setText("【费率】："+data.getEarningsUserFeeRate()+"%");

        mDetail.setText(data.getFormula());
        mOrderNo.setText(data.getOrderNo());
        mTime.setText(DateUtils.getTime(data.getOrderTime()));

    }
}
