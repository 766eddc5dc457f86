/*
 * Lets the user top up a balance by entering an amount, picking Alipay or WeChat, and pressing the
 * button. charge() first posts the amount to balanceRecharge, then passes the returned string to
 * the payment request for the chosen channel. For Alipay, payment runs on a background thread and
 * its result reaches the UI through mHandler, which can set RESULT_OK and finish. For WeChat, the
 * order is handed to WechatPayUtils.doPay. The type field, set by the channel rows in onClick, is
 * the shared state that decides which branch charge() takes.
 */
package com.zy.zqn.mine.balane;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.StringUtils;
import com.zy.zqn.tool.ToastUtil;
import com.zy.zqn.wxapi.PayRequestDto;
import com.zy.zqn.wxapi.WechatPayUtils;

import java.util.Map;

public class BalanceChargeActivity extends BaseActivity {

    private ImageView cImage,imgAli,imgWechat,imgDelPrice;
    private RelativeLayout cLeftimg;
    private RelativeLayout titleAll, webCloseRe;
    private TextView cTitle, cRight;
    private EditText mAmount;
    private LinearLayout llAliCharge;
    private LinearLayout llWechatCharge;
    private Button mButton;
    /**
     * Read when the recharge request succeeds, not when the button is pressed, so switching
     * channel while that request is in flight changes the branch taken. It starts at 0, matching
     * the Alipay icon selected in initViews.
     */
    private int type=0;//0-支付宝 1-微信
    /**
     * The what code for the Alipay result message; handleMessage ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 1006;



    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_charge;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // These fields are plain findViewById lookups; the @OnClick handler below is attached
        // separately by ButterKnife.bind in onCreate.
        titleAll = findViewById(R.id.title_all);
        cLeftimg = findViewById(R.id.c_leftimg);
        cImage = findViewById(R.id.c_image);
        webCloseRe = findViewById(R.id.web_close_re);
        cTitle = findViewById(R.id.c_title);
        cRight = findViewById(R.id.c_right);
        mAmount = findViewById(R.id.mAmount);
        imgDelPrice = findViewById(R.id.img_del_price);
        llAliCharge = findViewById(R.id.ll_ali_charge);
        imgAli = findViewById(R.id.img_ali);
        llWechatCharge = findViewById(R.id.ll_wechat_charge);
        imgWechat = findViewById(R.id.img_wechat);
        mButton = findViewById(R.id.mButton);
        cTitle.setText("充值");
        // Shows Alipay as selected to match the default type of 0.
        imgAli.setSelected(true);

        mAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the button only for a parsable amount above zero: "12.5" enables it,
                // while "0" disables it. Text that does not parse, such as ".", throws inside the
                // try and leaves the button and the clear icon as they were.
                if (s.length()>0){
                    try {
                        double amount = Double.valueOf(s.toString());
                        if (amount>0){
                            mButton.setEnabled(true);
                        }else{
                            mButton.setEnabled(false);
                        }
                        imgDelPrice.setVisibility(View.VISIBLE);
                    }catch (Exception e){
                    }

                }else{
                    // Empty text disables the button and hides the clear icon; INVISIBLE keeps the
                    // icon's space in the layout.
                    mButton.setEnabled(false);
                    imgDelPrice.setVisibility(View.INVISIBLE);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @OnClick listeners through BalanceChargeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * One handler for back, the two channel rows, the charge button and the clear icon, told apart
     * by view id.
     */
    @OnClick({R.id.c_leftimg, R.id.ll_ali_charge, R.id.ll_wechat_charge, R.id.mButton, R.id.img_del_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.ll_ali_charge:
                // The two channel rows act as a pair: each selects its own icon, clears the other,
                // and sets type to match.
                imgAli.setSelected(true);
                imgWechat.setSelected(false);
                type = 0;
                break;
            case R.id.ll_wechat_charge:
                imgAli.setSelected(false);
                imgWechat.setSelected(true);
                type = 1;
                break;
            case R.id.mButton:
                charge();
                break;

            case R.id.img_del_price:
                // Setting empty text fires onTextChanged, which disables the button and hides this
                // icon.
                mAmount.setText("");
                break;
            default:
        }
    }

    private void charge(){
        // Only blank input is stopped here. The trimmed text is sent as a string without parsing,
        // so the text watcher's state of the button is the only check on the amount's value.
        if (StringUtils.isEmpty(mAmount.getText().toString().trim())){
            ToastUtil.showMessage("请输入充值金额");
            return;
        }


        // Each of the three requests shows the loading view before it starts and dismisses it in
        // its own onFinally.
        ToastUtil.showLoadingView(this);
        MzRequest.api().balanceRecharge(mAmount.getText().toString().trim())
                .enqueue(new MzRequestCallback<String>() {

                    @Override
                    public void onSuccess(String data) {
                        // The recharge reply, data, is the input to the channel-specific payment
                        // request; type chooses which one.
                        if (type == 0){
                            ToastUtil.showLoadingView(BalanceChargeActivity.this);
                            MzRequest.api().payWithAliPay1(data)
                                    .enqueue(new MzRequestCallback<String>(false) {
                                        @Override
                                        public void onSuccess(String data) {
                                            // payV2 returns its result map directly, so the call
                                            // waits for the Alipay flow and runs on a new thread
                                            // to keep it off the main thread. The map is then
                                            // posted to mHandler, which handles it on the main
                                            // thread.
                                            Runnable payRunnable = new Runnable() {

                                                @Override
                                                public void run() {
                                                    PayTask alipay = new PayTask(BalanceChargeActivity.this);
                                                    Map<String, String> result = alipay.payV2(data, true);
                                                    Log.i("msp", result.toString());

                                                    Message msg = new Message();
                                                    msg.what = SDK_PAY_FLAG;
                                                    msg.obj = result;
                                                    mHandler.sendMessage(msg);
                                                }
                                            };
                                            Thread payThread = new Thread(payRunnable);
                                            payThread.start();


                                        }

                                        @Override
                                        public void onFinally(boolean isSuccess) {
                                            super.onFinally(isSuccess);
                                            ToastUtil.dismissLoadingView();
                                        }
                                    });
                        }else{
                            ToastUtil.showLoadingView(BalanceChargeActivity.this);
                            MzRequest.api().payWithWeChatPay1(data)
                                    .enqueue(new MzRequestCallback<PayRequestDto>() {
                                        @Override
                                        public void onSuccess(PayRequestDto data) {
                                            // This branch ends after handing the order to doPay;
                                            // unlike the Alipay branch, it neither sets a result
                                            // nor finishes the activity here.
                                            WechatPayUtils.doPay(data);

                                        }

                                        @Override
                                        public void onFinally(boolean isSuccess) {
                                            super.onFinally(isSuccess);
                                            ToastUtil.dismissLoadingView();
                                        }
                                    });
                        }




                    }

                    @Override
                    public void onFinally(boolean isSuccess) {
                        super.onFinally(isSuccess);
                        ToastUtil.dismissLoadingView();
                    }
                });
    }

    /**
     * Created as a field initializer on the main thread, so handleMessage runs there and may touch
     * views and call finish(). As an inner class, it holds a reference to the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // Only a resultStatus of "9000" counts as success: it shows a toast, reports
                    // RESULT_OK to the caller and closes the activity. Any other status shows the
                    // memo text from the same map and leaves the screen open so the user can try
                    // again.
                    String resultStatus = map.get("resultStatus");
                    if (resultStatus.equals("9000")) {
                        ToastUtil.showMessage("充值成功");
                        setResult(RESULT_OK);
                        finish();

                    } else {
                        String resultInfo = map.get("memo");
                        ToastUtil.showMessage(resultInfo);

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
