/*
 * Checkout screen that pays either a product order or a membership order with Alipay, WeChat Pay
 * or account balance. The launching intent supplies id, payPrice, the title and selType. When the
 * buy button is pressed, selType 0 goes to buyOrder and any other value to buyVip; each first asks
 * the server for an order number, then branches on type, the method picked by the three payment
 * rows. Alipay and WeChat results arrive asynchronously and meet in mHandler on the main thread:
 * Alipay from a worker thread, WeChat through the wxpay_result broadcast caught by WXPayReceiver.
 * A successful payment by any of the three methods sets RESULT_OK and finishes the screen.
 */
package com.zy.zqn.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.VIPBean;
import com.zy.zqn.mine.setting.ChangePayPasswordActivity;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.BigDecimalUtils;
import com.zy.zqn.tool.PasswordUtils;
import com.zy.zqn.tool.ToastUtil;
import com.zy.zqn.wxapi.PayRequestDto;
import com.zy.zqn.wxapi.WechatPayUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Views are looked up by id in initViews, while clicks reach onClick through the ButterKnife
 * binding installed in onCreate.
 */
public class PayOrderActivity extends BaseActivity {
    private RelativeLayout cLeftimg;
    private TextView cTitle;
    private TextView cRight;
    private ImageView cRightimg;
    private Button btnBuyOrder;
    private LinearLayout llAliBuyOrder;
    private ImageView imgAliBuyOrder;
    private LinearLayout llWechatBuyOrder;
    private ImageView imgWechatBuyOrder;
    private LinearLayout llBalanceBuyOrder;
    private ImageView imgBalanceBuyOrder;
    private TextView tvOrderTitle;
    private TextView tvOrderDetail;
    private TextView tvOrderPrice;
    //余额支付弹框
    private View inflate;
    private Dialog passwordDialog;
    private View passwordView;
    /**
     * The order the balance dialog pays; set on every showPassword, so the reused dialog pays the
     * latest order.
     */
    private String passwordOrderNo;

    /**
     * 0 means a product purchase, which shows the detail text and uses buyOrder; any other value
     * means a membership purchase through buyVip.
     */
    private int selType = 0;
    /**
     * Id of the product or membership level from the intent; it is 0 when the extra is absent,
     * which buyVip rejects before any request.
     */
    private int id = 0;

    /**
     * Price string from the intent, shown as-is in the header and parsed as a BigDecimal for the
     * balance dialog.
     */
    private String payPrice = "";

    /**
     * What codes for mHandler: SDK_PAY_FLAG messages carry the Alipay result map, WX_PAY_FLAG
     * messages carry the WeChat result code as an Integer.
     */
    private static final int SDK_PAY_FLAG = 1006;//支付宝支付
    private static final int WX_PAY_FLAG = 1007;//微信支付

    List<VIPBean> mData = new ArrayList<>();
    /**
     * Changed only by the three payment rows and read when the order number comes back, so a row
     * tapped while the order request is pending decides that payment.
     */
    private int type = 0;//0:支付宝  1：微信    2:余额

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    public void initViews(Bundle bundle) {
        cLeftimg = findViewById(R.id.c_leftimg);
        cTitle = findViewById(R.id.c_title);
        cRight = findViewById(R.id.c_right);
        cRightimg = findViewById(R.id.c_rightimg);
        btnBuyOrder = findViewById(R.id.btn_buy_order);
        llAliBuyOrder = findViewById(R.id.ll_ali_buy_order);
        imgAliBuyOrder = findViewById(R.id.img_ali_buy_order);
        llWechatBuyOrder = findViewById(R.id.ll_wechat_buy_order);
        imgWechatBuyOrder = findViewById(R.id.img_wechat_buy_order);
        llBalanceBuyOrder = findViewById(R.id.ll_balance_buy_order);
        imgBalanceBuyOrder = findViewById(R.id.img_balance_buy_order);
        tvOrderTitle = findViewById(R.id.tv_order_title);
        tvOrderDetail = findViewById(R.id.tv_order_detail);
        tvOrderPrice = findViewById(R.id.tv_order_price);
        cTitle.setText("支付订单");
        // With missing extras, id and selType fall back to 0 (a product purchase), while payPrice
        // and the text extras stay null.
        id = getIntent().getIntExtra("id", 0);
        payPrice = getIntent().getStringExtra("payPrice");
        tvOrderPrice.setText("¥"+payPrice);
        tvOrderTitle.setText(getIntent().getStringExtra("order"));
        selType = getIntent().getIntExtra("selType", 0);
        if (selType == 0) {
            tvOrderDetail.setVisibility(View.VISIBLE);
            tvOrderDetail.setText(getIntent().getStringExtra("detail"));
        } else {
            tvOrderDetail.setVisibility(View.GONE);
        }
        // Alipay is preselected both on screen and in type, so the two agree before the user
        // touches a row.
        imgAliBuyOrder.setSelected(true);
        type = 0;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("wxpay_result");
        wxPayReceiver = new WXPayReceiver();
        // Only broadcasts from inside this app reach the receiver, since it is registered as not
        // exported; it is unregistered in onDestroy.
        ContextCompat.registerReceiver(this, wxPayReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the ids listed in @OnClick below to onClick.
        ButterKnife.bind(this);
    }

    /**
     * The three payment rows act as a radio group: each selects its own icon, clears the other two
     * and sets type, while the buy button starts the flow chosen by selType.
     */
    @OnClick({R.id.c_leftimg, R.id.btn_buy_order, R.id.ll_ali_buy_order, R.id.ll_wechat_buy_order, R.id.ll_balance_buy_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.btn_buy_order:
                if(selType == 0){
                    buyOrder();
                }else {
                    buyVip();
                }
                break;
            case R.id.ll_ali_buy_order:
                imgAliBuyOrder.setSelected(true);
                imgWechatBuyOrder.setSelected(false);
                imgBalanceBuyOrder.setSelected(false);
                type = 0;
                break;
            case R.id.ll_wechat_buy_order:
                imgAliBuyOrder.setSelected(false);
                imgWechatBuyOrder.setSelected(true);
                imgBalanceBuyOrder.setSelected(false);
                type = 1;
                break;
            case R.id.ll_balance_buy_order:
                imgAliBuyOrder.setSelected(false);
                imgWechatBuyOrder.setSelected(false);
                imgBalanceBuyOrder.setSelected(true);
                type = 2;
                break;
        }
    }

    /**
     * 购买会员
     */
    private void buyVip() {

        // 0 is the default id when none was passed, so no membership order is created for it.
        if (id == 0) {
            ToastUtil.showMessage("请选择需要购买的等级");
            return;
        }
        ToastUtil.showLoadingView(this);
        // Step one creates the membership order; the returned order number then goes to the
        // payment call matching type, or to the password dialog for balance.
        MzRequest.api().memberOrder(id).enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(String orderNo) {

                if (type == 0) {
                    /**
                     * 支付宝
                     */
                    ToastUtil.showLoadingView(PayOrderActivity.this);
                    MzRequest.api().payWithAliPay1(orderNo).enqueue(new MzRequestCallback<String>(false) {
                        @Override
                        public void onSuccess(String data) {
                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread
                            // and hands its result map to mHandler, which handles it on the main
                            // thread.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(PayOrderActivity.this);
                                    // The second argument asks the Alipay SDK to show its own
                                    // loading indicator while it works.
                                    Map<String, String> result = alipay.payV2(data, true);
                                    Log.i("msp", result.toString());

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            new Thread(payRunnable).start();
                        }

                        @Override
                        public void onFinally(boolean success) {
                            super.onFinally(success);
                            ToastUtil.dismissLoadingView();
                        }
                    });
                } else if (type == 1) {
                    /**
                     * 微信
                     */
                    ToastUtil.showLoadingView(PayOrderActivity.this);
                    MzRequest.api().payWithWeChatPay1(orderNo).enqueue(new MzRequestCallback<PayRequestDto>() {
                        @Override
                        public void onSuccess(PayRequestDto data) {
                            // This only starts the WeChat payment; the outcome comes back later
                            // through the wxpay_result broadcast, not through this callback.
                            WechatPayUtils.doPay(data);
                        }

                        @Override
                        public void onFinally(boolean success) {
                            super.onFinally(success);
                            ToastUtil.dismissLoadingView();

                        }
                    });
                } else {
                    /**
                     * 余额
                     */
                    showPassword(orderNo);
                }
            }

            @Override
            public void onFinally(boolean success) {
                super.onFinally(success);
                ToastUtil.dismissLoadingView();
            }
        });
    }

    /**
     * Same flow as buyVip but creates a product order, and the id is sent without the zero check
     * buyVip does.
     */
    private void buyOrder() {
        ToastUtil.showLoadingView(this);
        MzRequest.api().productOrder(id).enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(String orderNo) {

                if (type == 0) {
                    /**
                     * 支付宝
                     */
                    ToastUtil.showLoadingView(PayOrderActivity.this);
                    MzRequest.api().payWithAliPay1(orderNo).enqueue(new MzRequestCallback<String>(false) {
                        @Override
                        public void onSuccess(String data) {
                            // Same hand-off as in buyVip: the blocking payV2 call runs off the
                            // main thread and its map reaches mHandler as SDK_PAY_FLAG.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(PayOrderActivity.this);
                                    Map<String, String> result = alipay.payV2(data, true);
                                    Log.i("msp", result.toString());

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            new Thread(payRunnable).start();
                        }

                        @Override
                        public void onFinally(boolean success) {
                            super.onFinally(success);
                            ToastUtil.dismissLoadingView();
                        }
                    });
                } else if (type == 1) {
                    /**
                     * 微信
                     */
                    ToastUtil.showLoadingView(PayOrderActivity.this);
                    MzRequest.api().payWithWeChatPay1(orderNo).enqueue(new MzRequestCallback<PayRequestDto>() {
                        @Override
                        public void onSuccess(PayRequestDto data) {
                            // As in buyVip, the result is delivered later by WXPayReceiver.
                            WechatPayUtils.doPay(data);
                        }

                        @Override
                        public void onFinally(boolean success) {
                            super.onFinally(success);
                            ToastUtil.dismissLoadingView();

                        }
                    });
                } else {
                    /**
                     * 余额
                     */
                    showPassword(orderNo);
                }
            }

            @Override
            public void onFinally(boolean success) {
                super.onFinally(success);
                ToastUtil.dismissLoadingView();
            }
        });
    }

    /**
     * 余额支付
     */
    private void showPassword(String orderNo) {
        // The dialog is built only once and then reused; its listeners read passwordOrderNo, so a
        // later order paid from balance in this screen is sent with its own number. The price
        // text is set only once.
        passwordOrderNo = orderNo;
        if (passwordDialog == null) {
            passwordDialog = new Dialog(this, R.style.PasswordStyle);
            passwordView = LayoutInflater.from(this).inflate(R.layout.balance_password_dialog, null);
            View image = passwordView.findViewById(R.id.image);
            TextView priceText = passwordView.findViewById(R.id.want_withDraw1);
            // new BigDecimal throws NumberFormatException when payPrice is not a plain decimal
            // string, so the dialog can only be built for a numeric price.
            priceText.setText("￥"+BigDecimalUtils.getTwoFormat(new BigDecimal(payPrice)));
            MNPasswordEditText password = passwordView.findViewById(R.id.password);
            TextView forgetPassword = passwordView.findViewById(R.id.forget_password);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The close icon also clears the typed digits, so a reopened dialog starts
                    // empty.
                    if (passwordDialog.isShowing()) {
                        password.setText("");
                        passwordDialog.dismiss();
                    }
                }
            });
            password.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
                @Override
                public void onTextChange(String text, boolean isComplete) {
                    // Fires once every digit is entered and pays the order number stored by the
                    // latest showPassword, not the one the dialog was built with.
                    if (isComplete) {
                        payFromBalance(passwordOrderNo, text, password);
                    }
                }
            });
            // Opens the pay-password change screen on top of this one; the dialog is not dismissed
            // first.
            forgetPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(PayOrderActivity.this, ChangePayPasswordActivity.class);
                    startActivity(intent);
                }
            });
            passwordDialog.setContentView(passwordView);
            // Not cancelable, so back presses and outside taps leave it open; only the close icon
            // or a successful payment closes it.
            passwordDialog.setCancelable(false);
        }
        passwordDialog.show();

    }

    /**
     * 余额支付
     *
     * @param payPassword 支付密码
     */
    private void payFromBalance(String orderNo, String payPassword, MNPasswordEditText password) {
        // The typed password is passed through PasswordUtils.getPassword before being sent with
        // the order number.
        MzRequest.api().payWithBalance(orderNo, PasswordUtils.getPassword(payPassword)).enqueue(new MzRequestCallback<String>(false) {
            @Override
            public void onSuccess(String data) {
                ToastUtil.showMessage("购买成功!");
                // The dialog is closed before the activity finishes with RESULT_OK.
                if (passwordDialog != null && passwordDialog.isShowing()) {
                    passwordDialog.dismiss();
                }
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFinally(boolean success) {
                super.onFinally(success);
                // Clears the field after every attempt, successful or not, so a wrong password can
                // be retyped from an empty field.
                if (password != null) {
                    password.setText("");
                }
            }
        });
    }

    /**
     * Created during field initialisation on the main thread, so this Handler runs its messages
     * there; the Alipay thread and the broadcast receiver post here instead of touching views.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    String resultStatus = payResult.get("resultStatus");
                    // Only resultStatus "9000" is treated as success; any other status shows the
                    // memo text returned with the result.
                    if (resultStatus.equals("9000")) {
                        ToastUtil.showMessage("购买成功");
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.showMessage(payResult.get("memo"));
                    }
                    break;
                }
                case WX_PAY_FLAG: {
                    Integer result = (Integer) msg.obj;
                    // A result_type of 0 counts as success; since WXPayReceiver reads the extra
                    // with default 0, a broadcast without it also counts as success.
                    if (result == 0) {
                        ToastUtil.showMessage("购买成功");
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.showMessage("购买失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private WXPayReceiver wxPayReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initViews.
        unregisterReceiver(wxPayReceiver);
    }

    /**
     * Turns the wxpay_result broadcast into a WX_PAY_FLAG message, so the WeChat outcome is
     * handled on the main thread next to the Alipay one.
     */
    class WXPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("wxpay_result".equals(intent.getAction())) {
                Message msg = new Message();
                msg.what = WX_PAY_FLAG;
                msg.obj = intent.getIntExtra("result_type", 0);
                mHandler.sendMessage(msg);
            }
        }
    }

}
