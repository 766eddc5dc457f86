/*
 * Moves the user's income into their account balance. It shows the available income, validates the
 * typed amount and sends the transfer request. On creation, the text watcher enables the button
 * only for a positive number, and getUserBalance loads the income figure into mIncome. A click on
 * the button runs change(), which compares the amount with mIncome's text, shows a loading view,
 * sends the request and reloads the income when it succeeds. The back icon finishes with RESULT_OK
 * and a "refresh" extra.
 */
package com.zy.zqn.mine.balane;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.StringUtils;
import com.zy.zqn.tool.ToastUtil;

public class BalanceChangeActivity extends BaseActivity {
    @BindView(R.id.title_all)
    RelativeLayout titleAll;

    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;

    @BindView(R.id.c_image)
    ImageView cImage;

    @BindView(R.id.c_title)
    TextView cTitle;

    @BindView(R.id.mIncome)
    TextView mIncome;

    @BindView(R.id.mAmount)
    EditText mAmount;

    @BindView(R.id.mAll)
    TextView mAll;

    @BindView(R.id.mButton)
    Button mButton;

    @BindView(R.id.web_close_re)
    RelativeLayout webCloseRe;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_change;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("转入余额");
        mAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled only for text that parses to a value above zero: "0.5"
                // enables it, while "0" or an empty box disables it.
                if (s.length() > 0){
                    Double amount;
                    try {
                        amount = Double.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        // partial input such as "." is not a number yet
                        mButton.setEnabled(false);
                        return;
                    }
                    if (amount> 0){
                        mButton.setEnabled(true);
                    }else {
                        mButton.setEnabled(false);
                    }
                }else {
                    mButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getUserBalance();
    }

    private void getUserBalance(){
        MzRequest.api().userBalance().enqueue(new MzRequestCallback<BalanceReturnDto>(){
            @Override
            public void onSuccess(BalanceReturnDto data) {
                // mIncome's text is both what the user sees and the upper limit that change()
                // reads back.
                mIncome.setText(data.getIncome());
            }
        });
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind runs after super.onCreate, which must already have set the content view, or the
        // required lookups cannot find the views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.c_leftimg, R.id.mAll, R.id.mButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                // Returning by the back icon always reports RESULT_OK with data="refresh", even
                // when no transfer was made.
                Intent intent = new Intent();
                intent.putExtra("data", "refresh");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.mAll:
                // Copying the income text into the box also triggers the watcher, so the button
                // state follows the filled-in value.
                mAmount.setText(mIncome.getText().toString().trim());
                break;
            case R.id.mButton:

                change();
                break;
        }
    }

    private void change(){
        // An empty or blank box stops here with a prompt, before any number parsing.
        if (StringUtils.isEmpty(mAmount.getText().toString().trim())){
            ToastUtil.showMessage("请输入可转收益");
            return;
        }
        // Both texts are parsed as floats; an amount equal to the income passes, while 12.5
        // against 10 shows the too-large message and sends nothing.
        if (Float.valueOf(mAmount.getText().toString().trim()) > Float.valueOf(mIncome.getText().toString().trim())){
            ToastUtil.showMessage("输入金额大于可转收益");
            return;
        }
        // The loading view is dismissed in onFinally, which runs on success and on failure alike.
        ToastUtil.showLoadingView(BalanceChangeActivity.this);
        // Appending "" turns the user id into the string the request expects; the amount is sent
        // trimmed, exactly as validated.
        MzRequest.api().incomeTransferBalance(MZApplication.getApplication().getUserId_2()+"",mAmount.getText().toString().trim()).enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.showMessage("转入成功");
                // After success the income is reloaded, but the amount box keeps its text.
                getUserBalance();
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                ToastUtil.dismissLoadingView();
            }
        });
    }
}
