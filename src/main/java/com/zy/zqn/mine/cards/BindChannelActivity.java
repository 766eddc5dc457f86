/*
 * Collects a credit card's security code, expiry, bank-registered phone and a city the channel
 * supports, then binds the card to a payment channel in one or two server calls. The card and
 * channel arrive as JSON extras that initViews parses into the header labels. Typing in the
 * address box schedules a delayed city search through MyHandler, and tapping a suggestion sets
 * selectCity, which bindChannel requires. bindChannel sends the first request; when the server
 * answers ifNeedConfirm 0, the code row appears with a 60-second resend countdown and the main
 * button switches to bindChannel2, which submits the SMS code with the returned order id.
 */
package com.zy.zqn.mine.cards;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bryant.editlibrary.BSearchEdit;
import com.bumptech.glide.Glide;
import com.pelsalia.pickview_lib.Item;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.BindCityBean;
import com.zy.zqn.bean.CardBean;
import com.zy.zqn.bean.ChannelBean;
import com.zy.zqn.bean.NeedConfirmBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.SoftKeyboardUtil;
import com.zy.zqn.tool.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindChannelActivity extends BaseActivity implements Handler.Callback {


    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.title_all)
    RelativeLayout titleAll;
    @BindView(R.id.mIcon)
    ImageView mIcon;
    @BindView(R.id.mBankName)
    TextView mBankName;
    @BindView(R.id.mBankType)
    TextView mBankType;
    @BindView(R.id.mBankNum)
    TextView mBankNum;
    @BindView(R.id.mEndTime)
    TextView mEndTime;
    @BindView(R.id.mSalfCode)
    EditText mSalfCode;
    @BindView(R.id.mEnTime)
    TextView mEnTime;
    @BindView(R.id.mEnTimeLL)
    RelativeLayout mEnTimeLL;
    @BindView(R.id.mPhone)
    EditText mPhone;
    @BindView(R.id.mAddressLL)
    RelativeLayout mAddressLL;
    @BindView(R.id.mCode)
    EditText mCode;
    @BindView(R.id.mGetCode)
    TextView mGetCode;
    @BindView(R.id.mButton)
    Button mButton;
    @BindView(R.id.mCodeLL)
    LinearLayout mCodeLL;
    @BindView(R.id.mAddressEdit)
    EditText mAddressEdit;
    @BindView(R.id.tips2)
    ImageView tips2;
    @BindView(R.id.tips1)
    ImageView tips1;

    /**
     * months holds "01" to "12" and years "2020" to "2049", both filled in initViews; the expiry
     * picker returns indexes that are looked up in these lists.
     */
    List<String> months = new ArrayList<>();
    List<String> years = new ArrayList<>();

    /**
     * Suggestion popup attached to mAddressEdit; its positions match cityBeans indexes because
     * getBindCity builds the name list from that same response in order.
     */
    BSearchEdit bSearchEdit;

    /**
     * Runs for message 1002, which the address watcher posts 300 ms after the last edit. A
     * non-empty box starts a city search, and an emptied box drops the chosen city.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1002) {
            //搜索
            if (!TextUtils.isEmpty(mAddressEdit.getText().toString()))
                getBindCity(mAddressEdit.getText().toString());
            else
                selectCity = null;
        }
        return false;
    }

    /**
     * Holds the activity only weakly, so a delayed search message still in the queue does not keep
     * a closed activity alive; if the activity has been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        //定义为弱引用
        WeakReference<BindChannelActivity> mActivityReference;

        MyHandler(BindChannelActivity activity) {
            mActivityReference = new WeakReference<BindChannelActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final BindChannelActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    private Handler handler = new Handler();
    /**
     * Handler the address watcher posts its delayed message 1002 to.
     */
    MyHandler mHandler = new MyHandler(this);

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("绑定通道");
        //填充日期
        for (int i = 1; i < 13; i++) {
            // Pads single digits so every month is two characters: 3 becomes "03", while 11 stays
            // "11".
            if (i < 10) {
                months.add("0" + i);
            } else months.add(i + "");
        }
        //填充年份
        for (int i = 2020; i < 2050; i++) {
            years.add(i + "");
        }
        Intent intent = getIntent();
        // The bank extra is required, because cardBean is read on the following lines without a
        // check.
        cardBean = JSON.parseObject(intent.getStringExtra("bank"), CardBean.ListBean.class);
        channelBean = JSON.parseObject(intent.getStringExtra("channel"), ChannelBean.class);
        mBankName.setText(cardBean.getBankName());
        mBankNum.setText(cardBean.getCardNo());
        mBankType.setText("信用卡");
        Glide.with(this).load(cardBean.getIcon()).into(mIcon);
        mEndTime.setText(cardBean.getEstimatedDueTime() + "天到期");
        bSearchEdit = new BSearchEdit(this, mAddressEdit, 200);
        bSearchEdit.setTimely(false);
        bSearchEdit.build();
        //设置点击监听
        bSearchEdit.setTextClickListener(new BSearchEdit.TextClickListener() {
            @Override
            public void onTextClick(int position,String text) {
                Log.v("数据",position+"");
                Log.v("数据",text);
                // position indexes cityBeans, which getBindCity replaced with the same list it
                // handed to the popup, so the tapped name and selectCity match.
                selectCity = cityBeans.get(position);
                // Setting the text again would fire the address watcher and schedule another
                // search; when the box already shows the name, the watcher keeps selectCity.
                if(!text.equals(mAddressEdit.getText().toString()))
                    mAddressEdit.setText(text);
                SoftKeyboardUtil.hideSoftKeyboard(BindChannelActivity.this);
            }
        });

        mSalfCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns and does not block typing; "1234" shows the toast, and bindChannel
                // repeats the exact three-character check before sending.
                if (mSalfCode.getText().toString().length() > 3) {
                    ToastUtil.showMessage("请输入卡片背后3位的安全码数字");
                }
            }
        });

        mAddressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A chosen city stays only while the box shows its name, so an edited address must
                // be picked again. Any pending search is cancelled before a new one is scheduled, so
                // a burst of keystrokes leads to one request, 300 ms after the last change.
                if (selectCity != null && !selectCity.getName().equals(s.toString()))
                    selectCity = null;
                if (mHandler.hasMessages(1002))
                    mHandler.removeMessages(1002);
                mHandler.sendEmptyMessageDelayed(1002, 300);
            }
        });

    }

    /**
     * Builds one TipDialog with the security-code image on first use and shows the same instance
     * on later taps.
     */
    private void showSafeCodeTip(View anchor) {

        if (safeCodeTip == null) {
            safeCodeTip = new TipDialog(this);
            safeCodeTip.mImageView.setImageResource(R.mipmap.ic_salfcode_bg);
        }

        safeCodeTip.show();
    }

    /**
     * Same lazy, reused dialog as showSafeCodeTip, but with the expiry-date image.
     */
    private void showExpiryTip(View anchor) {

        if (expiryTip == null) {
            expiryTip = new TipDialog(this);
            expiryTip.mImageView.setImageResource(R.mipmap.ic_time_bg);
        }

        expiryTip.show();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    TipDialog safeCodeTip;

    TipDialog expiryTip;

    CardBean.ListBean cardBean;

    /**
     * Latest non-empty city search result; bSearchEdit positions index into it.
     */
    List<BindCityBean> cityBeans;

    ChannelBean channelBean;

    /**
     * City picked from the suggestions. It is null until one is tapped and is reset when the box
     * text stops matching its name, and bindChannel stops with a toast while it is null.
     */
    BindCityBean selectCity;

    /**
     * Set only when step one answers ifNeedConfirm 0; from then on mButton runs bindChannel2,
     * which sends its order id.
     */
    NeedConfirmBean needConfirmBean;

    /**
     * Resend countdown, created in the step-one success callback and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_channel;
    }

    @OnClick({R.id.c_leftimg, R.id.mEnTimeLL, R.id.mAddressLL, R.id.mGetCode, R.id.mButton, R.id.tips2, R.id.tips1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.mEnTimeLL:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                //条件选择器
                OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        Log.v("options1", "" + options1);
                        Log.v("options2", "" + options2);
                        Log.v("options3", "" + options3);
                        mEnTime.setText(months.get(options3) + years.get(options1).substring(2));
                    }
                })
                        .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                            @Override
                            public void onOptionsSelectChanged(int options1, int options2, int options3) {

                            }
                        })
                        .setCancelColor(getResources().getColor(R.color.color_333333))
                        .setSubmitColor(getResources().getColor(R.color.color_333333))
                        .build();
                List<String> separator = new ArrayList<>();
                separator.add("-");
                pvNoLinkOptions.setNPicker(years, separator, months);
                pvNoLinkOptions.show();
                break;

            case R.id.mButton:
                // Step one runs until needConfirmBean holds an ifNeedConfirm 0 answer; after that
                // the same button submits the SMS code instead.
                if (needConfirmBean == null || needConfirmBean.getIfNeedConfirm() != 0)
                    bindChannel();
                else
                    bindChannel2();
                break;

            case R.id.tips1:
                showSafeCodeTip(tips1);
                break;

            case R.id.tips2:
                showExpiryTip(tips2);
                break;
            case R.id.mGetCode:
                // Resending the code repeats the whole step-one request with the current form
                // values, and a confirm answer starts a fresh countdown.
                bindChannel();
                break;
        }
    }


    //查询绑定城市
    private void getBindCity(String cityName) {
        if (!checkSearch()) {
            return;
        }
        ToastUtil.showLoadingView(this);
        // The search is scoped to the channel, whose id is sent as a string together with the
        // typed text.
        MzRequest.api().getChannelSupportCityList(channelBean.getChannelId() + "", cityName).enqueue(new MzRequestCallback<List<BindCityBean>>() {
            @Override
            public void onSuccess(List<BindCityBean> cities) {

                // An empty or null result leaves the previous cityBeans unchanged; the edit that
                // started this search has already cleared a city that no longer matches.
                if (cities != null && cities.size() != 0) {
                    cityBeans = cities;

                    List<Item> itemData = new ArrayList<>();
                    List<String> cityNames = new ArrayList<>();
                    for (int i = 0; i < cityBeans.size(); i++) {
                        BindCityBean bindCityBean = cityBeans.get(i);
                        Item item = new Item();
                        item.name = bindCityBean.getName();
                        itemData.add(item);
                        cityNames.add(bindCityBean.getName());
                    }
                    bSearchEdit.setSearchList(cityNames);
                    bSearchEdit.showPopup();
                } else {
                    ToastUtil.showMessage("此地区不可用！");
                }
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                ToastUtil.dismissLoadingView();
            }
        });
    }

    //绑卡第一步
    private void bindChannel() {
        // Checks run in order and stop at the first failure with a toast: CVN present, exactly
        // three characters after trimming, expiry chosen, phone present, city chosen, and a
        // non-null channel with a nonzero id.
        if (mSalfCode.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请输入CVN码");
            return;
        }

        if (mSalfCode.getText().toString().trim().length() != 3) {
            ToastUtil.showMessage("请输入卡片背后3位的安全码数字");
            return;
        }

        if (mEnTime.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请输入有效期");
            return;
        }

        if (mPhone.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请输入银行预留手机号");
            return;
        }

        if (selectCity == null) {
            ToastUtil.showMessage("请选择地址");
            return;
        }

        if (channelBean == null || channelBean.getChannelId() == 0) {
            ToastUtil.showMessage("请选择通道");
            return;
        }

        // Every value is sent as a string; validityTime is the month-then-year text the picker
        // wrote, such as "0325".
        HashMap<String, String> map = new HashMap<>();
        map.put("cardId", cardBean.getCardId() + "");
        map.put("channelCityId", selectCity.getId() + "");
        map.put("channelId", channelBean.getChannelId() + "");
        map.put("mobile", mPhone.getText().toString().trim());
        map.put("cvv2", mSalfCode.getText().toString().trim());
        map.put("validityTime", mEnTime.getText().toString().trim());
        ToastUtil.showLoadingView(this);
        MzRequest.postApi().channelIncomingParts(map).enqueue(new MzRequestCallback<NeedConfirmBean>() {
            @Override
            public void onSuccess(NeedConfirmBean data) {
                // 0 means the bank wants SMS confirmation, so the code row is shown. Any other
                // value means the card is already bound, and the activity closes.
                if (data.getIfNeedConfirm() == 0) {
                    needConfirmBean = data;
                    //显示验证码页面
                    mCodeLL.setVisibility(View.VISIBLE);
                    // This is a 60-second countdown ticking once per second, cancelled in onDestroy.
                    // The null checks guard against ticks arriving after the views have been unbound.
                    countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (mGetCode != null) {
                                mGetCode.setEnabled(false);
                                // Whole seconds left, rounded down: 42500 ms shows "已发送(42)".
                                mGetCode.setText(String.format("已发送(%d)", millisUntilFinished / 1000));
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (mGetCode != null) {
                                mGetCode.setEnabled(true);
                                mGetCode.setText("重新获取");
                            }
                        }
                    }.start();
                } else {
                    ToastUtil.showMessage("绑定成功!");
                    finish();
                }
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                ToastUtil.dismissLoadingView();
            }
        });
    }


    //绑卡第二步
    private void bindChannel2() {
        // Reached only from mButton after needConfirmBean was set, so getOrderId has a step-one
        // answer to read.
        if (mCode.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请输入手机验证码");
            return;
        }
        ToastUtil.showLoadingView(this);
        MzRequest.api().bindChannel(needConfirmBean.getOrderId() + "", cardBean.getCardId() + "", channelBean.getChannelId() + "", mCode.getText().toString().trim()).enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.showMessage("绑定成功!");
                finish();
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                ToastUtil.dismissLoadingView();
            }
        });
    }


    /**
     * Always returns true, so every non-empty address text leads to a search request.
     */
    private boolean checkSearch() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the activity is gone; the null checks in onTick cover ticks
        // that arrive after the views are unbound.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
