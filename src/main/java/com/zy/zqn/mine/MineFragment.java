/*
 * Shows the signed-in user's profile page. On each resume with a stored token, it fetches the user
 * info, keeps it in mData and on the application object, then fills the name, share count, level
 * and experience bar, balance, income, friend count, avatar and verification label. One click
 * handler routes taps to other screens, most after a checkAuth() gate, or to help and
 * customer-service web pages. The scan icon fetches a share link and shows it as a QR code,
 * reusing a cached bitmap when the link has not changed.
 */
package com.zy.zqn.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseFragment;
import com.zy.zqn.bean.UserInfoBean;
import com.zy.zqn.home.HomeFragment;
import com.zy.zqn.mine.balane.BalanceActivity;
import com.zy.zqn.mine.balane.MyIncomeActivity;
import com.zy.zqn.mine.balane.WithdrawRecordActivity;
import com.zy.zqn.mine.cards.CardsActivity;
import com.zy.zqn.mine.cards.CardsVoucherActivity;
import com.zy.zqn.mine.cert.CertActivity;
import com.zy.zqn.mine.friend.MyFriendActivity;
import com.zy.zqn.mine.integral.MyIntegralActivity;
import com.zy.zqn.mine.level.MyLevelActivity;
import com.zy.zqn.mine.myset.EditProfileActivity;
import com.zy.zqn.mine.order.MyOrderActivity;
import com.zy.zqn.mine.setting.SettingActivity;
import com.zy.zqn.mine.shares.MySharesActivity;
import com.zy.zqn.mine.shares.ShareGiveActivity;
import com.zy.zqn.network.ConfigurationInformation;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.BigDecimalUtils;
import com.zy.zqn.tool.StringUtils;
import com.zy.zqn.tool.ToastUtil;
import com.zy.zqn.tool.qr.MyQRCodeDialog;
import com.zy.zqn.tool.qr.QRCodeDialog;
import com.zy.zqn.tool.qr.QRCodeUtil;
import com.zy.zqn.wxapi.PayRequestDto;
import com.zy.zqn.wxapi.WechatPayUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;

public class MineFragment extends BaseFragment {

    @BindView(R.id.mHeader)
    CircleImageView mHead;
    @BindView(R.id.mUSerName)
    TextView mUSerName;
    @BindView(R.id.mVer)
    TextView mVer;
    @BindView(R.id.mUserLevelName)
    TextView mUserLevelName;
    @BindView(R.id.mTickers)
    TextView mTickers;
    @BindView(R.id.mBalance)
    TextView mBalance;
    @BindView(R.id.mIncome)
    TextView mIncome;
    @BindView(R.id.mFriends)
    TextView mFriends;
    @BindView(R.id.LinFriend)
    LinearLayout LinFriend;
    @BindView(R.id.mLeveText)
    TextView mLeveText;
    @BindView(R.id.mVipImageView)
    ImageView mVipImageView;
    @BindView(R.id.progress_bar_h)
    ProgressBar progressBarH;
    @BindView(R.id.mine_ticheng)
    LinearLayout mine_ticheng;
    @BindView(R.id.Lin_balance)
    LinearLayout Lin_balance;
    @BindView(R.id.mScanImageView)
    ImageView mScanImageView;
    @BindView(R.id.lin_kefu)
    LinearLayout lin_kefu;
    /**
     * Last profile received by getUserData(); null until the first response arrives, and several
     * click cases read it directly.
     */
    UserInfoBean mData;


    /**
     * The fragment is created with an empty argument Bundle.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    /**
     * Runs on every resume, so changes made on other screens appear when returning.
     * TextUtils.isEmpty treats null as empty, so with no token no request is sent and the previous
     * UI stays.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(MZApplication.getApplication().getToken()))
            getUserData();
    }

    private void getUserData() {
        // The user id is turned into a String by concatenating it with an empty string before the
        // call.
        MzRequest.api().accessPersonalInformation(""+ MZApplication.getApplication().getUserId_2())
                .enqueue(new MzRequestCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                // Stored in two places: mData feeds showUI() and the click cases, while the
                // application copy is what the certification case reads.
                mData = data;
                MZApplication.getApplication().setUserInfo(mData);
                showUI();
            }

        });
    }

    @Override
    public void finishCreateView(Bundle state) {

    }


    private void showUI() {
        // No view to fill when the screen turned while the data loaded.
        if (mData == null || getView() == null) {
            return;
        }
        int authStatus = mData.getAuthStatus();
        // The real name is shown only when the nickname is empty and the real name is not;
        // otherwise the nickname is shown, even when both are empty.
        if (StringUtils.isEmpty(mData.getNickName()) && !StringUtils.isEmpty(mData.getRealName()))
            mUSerName.setText(mData.getRealName());
        else mUSerName.setText(mData.getNickName());
        mTickers.setText("" + mData.getMyShares());
        mUserLevelName.setText(mData.getUserLevelName());
        mLeveText.setText("当前经验值" + StringUtils.stringFormatWan(mData.getEmpiricalValue()) + "/" + StringUtils.stringFormatWan(mData.getNextLowerEmpiricalValue()));
        // Percentage toward the next level, using long arithmetic so the multiplication does not
        // overflow. For example, 4500*100/6000 = 75. It is capped at 100 for display. A next-level
        // value of 0 (nothing left to reach) shows a full bar.
        Long percent = mData.getNextLowerEmpiricalValue() == 0 ? 100L : (mData.getEmpiricalValue()*100l) / mData.getNextLowerEmpiricalValue();
        progressBarH.setProgress(percent > 100 ? 100 : percent.intValue());
        // Balance and income are wrapped in BigDecimal and passed through
        // BigDecimalUtils.getTwoFormat before display.
        mBalance.setText("" + BigDecimalUtils.getTwoFormat(new BigDecimal(mData.getBalance())));
        mIncome.setText("" + BigDecimalUtils.getTwoFormat(new BigDecimal(mData.getIncome())));
        mFriends.setText("" + mData.getMyFriends());
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.header_defut)//加载失败显示的图片
                .fallback(R.mipmap.header_defut)//url为空的时候,显示的图片
                .placeholder(R.mipmap.header_defut);//加载过程显示的图片
        Glide.with(getContext()).load(mData.getHeadImg()).apply(options).into(mHead);
        // 0 shows verified, 1 not verified, 2 in progress; any other value leaves the previous
        // label text in place.
        switch (authStatus) {
            case 0:
                mVer.setText("已认证");
                break;
            case 1:
                mVer.setText("未认证");
                break;
            case 2:
                mVer.setText("认证中");
                break;
        }
    }

    /**
     * Most cases call checkAuth() from the base class and open their screen only when it returns
     * true. Scan, feedback, friends, profile edit, cards, help, customer service and settings skip
     * that gate; certification has its own branch.
     */
    @OnClick({R.id.LinTickers, R.id.mine_set,R.id.withdraw_record, R.id.mine_cert, R.id.mine_help, R.id.img_edit, R.id.lin_kefu, R.id.mLevel, R.id.mPlan, R.id.lin_card, R.id.mWallet, R.id.mIncomell, R.id.ll_integral,R.id.LinFriend, R.id.mine_ticheng
    ,R.id.mScanImageView,R.id.Lin_balance,R.id.mine_callback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mScanImageView:
                showQrcode();
                break;
            case R.id.mine_callback:
                startActivity(new Intent(getContext(),UserCallbackActivity.class));
                break;
            case R.id.LinFriend:
                startActivity(new Intent(getContext(), MyFriendActivity.class));
                break;
            case R.id.Lin_balance:
                if (checkAuth()) {
                    startActivity(new Intent(getContext(), BalanceActivity.class));
                }
                break;
            case R.id.img_edit:
                startActivity(new Intent(getContext(), EditProfileActivity.class));
                break;
            case R.id.LinTickers:
                if (checkAuth()) {
                    // The share count extra is built from the cached mData as a String.
                    startActivity(new Intent(getContext(), ShareGiveActivity.class).putExtra("shares",""+mData.getMyShares()));
                }
                break;
            case R.id.mIncomell:
                if (checkAuth()) {
                    startActivity(new Intent(getContext(), MyIncomeActivity.class));
                }
                break;
            case R.id.ll_integral:
                if (checkAuth()) {
                    Intent intent=new Intent(getContext(), MyIntegralActivity.class);
                    intent.putExtra("empiricalValue",""+mData.getEmpiricalValue());
                    // Here the real name takes priority over the nickname, the reverse of the
                    // header text in showUI().
                    if(!StringUtils.isEmpty(mData.getRealName()))
                        intent.putExtra("name",mData.getRealName());
                    else
                        intent.putExtra("name",mData.getNickName() );
                    intent.putExtra("levelName",mData.getUserLevelName());
                    intent.putExtra("avatar",mData.getHeadImg());
                    startActivity(intent);
                }
                break;
            case R.id.mLevel:
                if (checkAuth())
                    startActivity(new Intent(getContext(), MyLevelActivity.class));
                break;

            case R.id.mPlan:
                if (checkAuth())
                    startActivity(new Intent(getContext(), MyOrderActivity.class));
                break;
            case R.id.lin_card:
                startActivity(new Intent(getContext(), CardsActivity.class));
                break;
            case R.id.mWallet:
                if (checkAuth()) {
                    startActivity(new Intent(getContext(), CardsVoucherActivity.class));
                }

                break;
            case R.id.mine_ticheng:
                if (checkAuth())
                    startActivity(new Intent(getContext(), MySharesActivity.class));
                break;
            case R.id.mine_cert:
                // Reads the profile from the application object rather than mData. With none
                // stored, it opens login and returns.
                UserInfoBean info = MZApplication.getApplication().getUserInfo();
                if(info==null){
                    go2Login();
                    return;
                }
                int authStatus = info.getAuthStatus();
                // 0 shows an already-verified toast, 1 opens the certification screen and 2 shows
                // an in-progress toast; other values do nothing.
                switch (authStatus) {
                    case 0:
                        ToastUtil.showMessage("已认证");
                        break;
                    case 1:
                        startActivity(new Intent(getContext(), CertActivity.class));
                        break;
                    case 2:
                        ToastUtil.showMessage("正在认证中，请稍后");
                        break;
                }
                break;
            case R.id.mine_help:
                go2WebView(ConfigurationInformation.getBaseH5Url()+"pages/help/question?token="+MZApplication.getApplication().getToken());
                break;
            case R.id.lin_kefu:
                // Opens the customer-service URL held in HomeFragment's static field.
                go2WebView(HomeFragment.kefuUrl);
                break;
            case R.id.mine_set:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.withdraw_record:
                if (checkAuth()) {
                    startActivity(new Intent(getContext(), WithdrawRecordActivity.class));
                }
                break;
        }
    }

    /**
     * Cache of the last QR bitmap and the link it encodes, kept for this fragment instance so
     * repeated taps with the same link reuse the image.
     */
    private Bitmap shareBitmap;
    private String shareUrl = "";

    /**
     * Fetches the share link on every tap, but rebuilds the bitmap through QRCodeUtil only when
     * the link differs from shareUrl or no bitmap exists yet. Example: two taps returning the same
     * link build once and show the cached image the second time. The dialog closes on a tap
     * outside it.
     */
    private void showQrcode() {
        MzRequest.api().myInterfaceShareLinks()
                .enqueue(new MzRequestCallback<String>(false) {
                    @Override
                    public void onSuccess(String data) {
                        if (!data.equals(shareUrl) || shareBitmap == null) {
                            shareBitmap = QRCodeUtil.createQRCodeBitmap(data, 800, 800, "UTF-8",
                                    "H", "1", Color.BLACK, Color.WHITE, null,
                                    Float.valueOf("1"), null);
                            shareUrl = data;
                        }
                        MyQRCodeDialog.Builder dialogBuilder=new MyQRCodeDialog.Builder(getContext());
                        dialogBuilder.setImage(shareBitmap);
                        MyQRCodeDialog dialog = dialogBuilder.create();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                    }

                });
    }
    /**
     * Shows a QRCodeDialog without setting an image, so its content comes from the builder's
     * defaults.
     */
    private void showQrcodeKf() {
        QRCodeDialog.Builder dialogBuilder=new QRCodeDialog.Builder(getContext());
        QRCodeDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    private void showGongZonghaoCode(){
        // The cast requires the gongzonghao mipmap to load as a BitmapDrawable; any other drawable
        // type throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable)(getResources().getDrawable(R.mipmap.gongzonghao))).getBitmap();
        QRCodeDialog.Builder dialogBuilder=new QRCodeDialog.Builder(getContext());
        dialogBuilder.setImage(bitmap);
        QRCodeDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Requests payment parameters with the argument 1 and passes the response straight to
     * WechatPayUtils.doPay.
     */
    private void getWxRequest(){
        MzRequest.api().getWxRequest(1l)
                .enqueue(new MzRequestCallback<PayRequestDto>() {
                    @Override
                    public void onSuccess(PayRequestDto data) {
                        WechatPayUtils.doPay(data);
                    }

                });
    }

}
