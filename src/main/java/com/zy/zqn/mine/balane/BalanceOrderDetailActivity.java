/*
 * Shows one balance bill. initViews reads businessType and businessId from the launching intent
 * and requests the record with loanDetail. On success, showUI writes the record's amount, status,
 * fee, type, time and order number into the bound TextViews. The screen makes this single request
 * and does not refresh it afterwards.
 */
package com.zy.zqn.mine.balane;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.adapters.AdapterBalanceOrderList;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.BalanceOrderBean;
import com.zy.zqn.bean.BalanceOrderDetailBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class BalanceOrderDetailActivity extends BaseActivity {

    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.mTopAmount)
    TextView mTopAmount;
    @BindView(R.id.mStatus)
    TextView mStatus;
    @BindView(R.id.mAmount)
    TextView mAmount;
    @BindView(R.id.mServeAmount)
    TextView mServeAmount;
    @BindView(R.id.mType)
    TextView mType;
    @BindView(R.id.mTime)
    TextView mTime;
    @BindView(R.id.mOrderNo)
    TextView mOrderNo;


    private List<BalanceOrderBean.ListBean> mData = new ArrayList<>();
    AdapterBalanceOrderList adpater;

    String businessType;
    String businessId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_order_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("账单");

        Intent intent = getIntent();
        // Both extras are read as strings and passed to the request unchanged; a missing extra
        // gives null.
        businessType = intent.getStringExtra("businessType");
        businessId = intent.getStringExtra("businessId");


        getData();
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

    private void getData(){
        MzRequest.api().loanDetail(businessType,businessId)
                .enqueue(new MzRequestCallback<BalanceOrderDetailBean>() {
                    @Override
                    public void onSuccess(BalanceOrderDetailBean data) {

                        // The screen is filled only on success; otherwise the views keep their
                        // layout text.
                        showUI(data);

                    }

                    @Override
                    public void onFinally(boolean isSuccess) {
                        super.onFinally(isSuccess);
                    }
                });
    }

    private void showUI(BalanceOrderDetailBean data){
        mTopAmount.setText("￥"+ data.getTransAmt());

        // Status 1, 2 and 3 map to success, failure and in progress; any other value leaves
        // mStatus showing its layout text.
        if (data.getLoanStatus()==1){
            mStatus.setText("成功");
        }else if(data.getLoanStatus()==2){
            mStatus.setText("失败");
        }else if(data.getLoanStatus()==3){
            mStatus.setText("执行中");
        }

        // Concatenating with the empty string turns the fee into text, whatever its numeric type.
        mServeAmount.setText(""+data.getFee());

        // Type 1 shows the amount with a plus sign and an income label, and type 2 shows it with a
        // minus sign and a withdrawal label. For example, a transAmt of 50 with type 2 shows
        // "-50". Other types leave mAmount and mType unchanged.
        if (data.getBusinessType()==1){
            mAmount.setText("+"+data.getTransAmt());
            mType.setText("收益");
        }else if(data.getBusinessType()==2){
            mAmount.setText("-"+data.getTransAmt());
            mType.setText("提现");
        }

        // createTime is formatted for display by DateUtils.getTime.
        mTime.setText(DateUtils.getTime(data.getCreateTime()));
        mOrderNo.setText((data.getOrderNo()));
    }
}
