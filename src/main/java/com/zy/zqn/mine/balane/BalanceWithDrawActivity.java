/*
 * Runs the balance withdrawal screen: it shows the balance passed in the "canWithDraw" intent
 * extra, takes an amount and an account, and requests a withdrawal. Two text watchers enable the
 * submit button only while both fields hold text. The amount watcher also caps the amount at the
 * balance and shows the amount minus the per-withdrawal fee. The fee and the minimum amount are
 * fetched from the server during view setup and held in single_amount and minDr. A button tap runs
 * createWithDraw's checks and then a reusable password dialog; a complete password posts the
 * request, which on success opens the success screen and finishes with RESULT_OK.
 */
package com.zy.zqn.mine.balane;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.zy.zqn.R;
import com.zy.zqn.adapters.WithDrawDialogAdapter;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.mine.cards.BankCashAddActivity;
import com.zy.zqn.mine.setting.ChangePayPasswordActivity;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.BigDecimalUtils;
import com.zy.zqn.tool.PasswordUtils;
import com.zy.zqn.tool.StringUtils;
import com.zy.zqn.tool.ToastUtil;
import com.zy.zqn.view.DrawableEditText;

import java.math.BigDecimal;
import java.util.List;

public class BalanceWithDrawActivity extends BaseActivity {
    @BindView(R.id.c_title)
    TextView title;
    @BindView(R.id.c_leftimg)
    RelativeLayout c_leftimg;
    @BindView(R.id.now_can_withDraw)
    TextView now_can_withDraw;
    @BindView(R.id.realAmount)
    TextView realAmount;
    @BindView(R.id.single_amount)
    TextView single_amount;
    @BindView(R.id.et_withdraw_ali)
    EditText et_withdraw_ali;
    @BindView(R.id.want_withDraw)
    DrawableEditText want_withDraw;

    @BindView(R.id.btn)
    Button btn;

    @BindView(R.id.bankRe)
    RelativeLayout bankRe;
    @BindView(R.id.selectedText)
    TextView selectedText;
    @BindView(R.id.mMinDr)
    TextView mMinDr;

    /**
     * Server minimum withdrawal as text; it stays null until getMinWithdrawAmt succeeds, and
     * createWithDraw skips the minimum check while it is null.
     */
    String minDr;

    List<CashCardListDto> mData;

    @Override
    public int getLayoutId() {
        return R.layout.balance_withdraw;
    }

    private Dialog dialog;
    private View inflate;
    AlertDialog alertDialog;
    WithDrawDialogAdapter withDrawDialogAdapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        title.setText("提现");
        //得到的是余额
        String canWithDraw = getIntent().getStringExtra("canWithDraw");
        // A missing or empty extra shows ￥0.00 without parsing; a present value is parsed as a
        // BigDecimal, so it must be numeric text.
        now_can_withDraw.setText(!TextUtils.isEmpty(canWithDraw)?"￥"+BigDecimalUtils.getTwoFormat(new BigDecimal(canWithDraw)):"￥0.00");



        withDrawDialogAdapter = new WithDrawDialogAdapter(BalanceWithDrawActivity.this);
        want_withDraw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the button only while both the amount and the account field hold text;
                // the account watcher repeats this check from the other side, so either field
                // going empty disables it.
                if (s.length() > 0 && !StringUtils.isEmpty(et_withdraw_ali.getText().toString())) {
                    btn.setEnabled(true);
                } else btn.setEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An amount above the balance is replaced with the balance itself. That setText
                // fires this watcher again, and the second pass finds no excess. A lone "." is no
                // amount yet, like empty text.
                if (!TextUtils.isEmpty(want_withDraw.getText().toString()) && !".".equals(want_withDraw.getText().toString())) {
                    BigDecimal value = new BigDecimal(want_withDraw.getText().toString());
                    // An empty or missing extra is a balance of zero, as the setup shows it.
                    BigDecimal max = new BigDecimal(TextUtils.isEmpty(canWithDraw) ? "0" : canWithDraw);
                    // Example: with balance "50", typing "80" compares greater, the field becomes
                    // "50", and the rerun falls through to compute the net amount.
                    if (value.compareTo(max) > 0) {
                        ToastUtil.showMessage("超出可提现金额");
                        want_withDraw.setText(canWithDraw);
                        return;
                    }
                }

                // The net amount needs the fee text, which stays empty until getWithdrawFeeInfo
                // returns; while it is empty and an amount is present, neither branch runs and
                // realAmount keeps its last text.
                if (!TextUtils.isEmpty(want_withDraw.getText().toString()) && !".".equals(want_withDraw.getText().toString())
                        && !TextUtils.isEmpty(single_amount.getText().toString())
                ) {
                    BigDecimal amount = new BigDecimal(want_withDraw.getText().toString());
                    BigDecimal fee = new BigDecimal(single_amount.getText().toString());
                    // Example: amount "100" and fee "2.00" give a difference of 98.00, shown with
                    // the ￥ prefix; a fee larger than the amount gives a negative difference.
                    realAmount.setText("￥" + BigDecimalUtils.getTwoFormat(amount.subtract(fee)));
                } else if (TextUtils.isEmpty(want_withDraw.getText().toString()) || ".".equals(want_withDraw.getText().toString())) {
                    realAmount.setText("￥" + "0.00");
                }
            }
        });

        et_withdraw_ali.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && !StringUtils.isEmpty(want_withDraw.getText().toString())) {
                    btn.setEnabled(true);
                } else btn.setEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Tapping the field's right drawable fills in the whole balance, and the amount watcher
        // then recalculates the net amount.
        want_withDraw.setOnDrawableRightListener(new DrawableEditText.OnDrawableRightListener() {
            @Override
            public void onDrawableRightClick() {
                want_withDraw.setText(canWithDraw);
            }
        });

        // Both requests run asynchronously; until they finish, the fee label and minDr are unset,
        // and the amount watcher and createWithDraw both check for that.
        getWithdrawFeeInfo();
        getMinWithdrawAmt();


    }

    /**
     * Stores the server's minimum withdrawal, which createWithDraw checks once it has been set.
     */
    private void getMinWithdrawAmt() {
        MzRequest.api()
                .getMinWithdrawAmt()
                .enqueue(new MzRequestCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        minDr = data;
                        mMinDr.setText("1.最低提现金额单笔￥" + data);
                    }
                });
    }

    private Dialog passwordDialog;
    private View passwordView;

    /**
     * Builds the password dialog on first use and reuses it afterwards. It is not cancelable, so
     * the close image dismisses it, and that image clears the entry first.
     */
    private void showPassword() {
        if (passwordDialog == null) {
            Log.v("11111", "1111");
            passwordDialog = new Dialog(BalanceWithDrawActivity.this, R.style.PasswordStyle);
            passwordView = LayoutInflater.from(BalanceWithDrawActivity.this).inflate(R.layout.withdraw_password_dialog, null);
            View imageView = passwordView.findViewById(R.id.image);

            MNPasswordEditText passwordEditText = passwordView.findViewById(R.id.password);

            TextView forgetPasswordView = passwordView.findViewById(R.id.forget_password);


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(passwordDialog.isShowing()){
                        passwordEditText.setText("");
                        passwordDialog.dismiss();
                    }
                }
            });

            // Once the password widget reports a complete entry, the text and the widget go to
            // completeWithDraw, which clears the widget when the request ends.
            passwordEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
                @Override
                public void onTextChange(String text, boolean isComplete) {
                    if (isComplete) {
                        completeWithDraw(text,passwordEditText);
                    }
                }
            });

            forgetPasswordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(BalanceWithDrawActivity.this, ChangePayPasswordActivity.class));
                }
            });


            passwordDialog.setContentView(passwordView);
            passwordDialog.setCancelable(false);
        }
        // Refresh the shown amount each time, the dialog is reused
        TextView withDraw = passwordView.findViewById(R.id.want_withDraw1);
        // Parses the amount field again; createWithDraw has already rejected empty text and a lone
        // "." before this runs.
        withDraw.setText("￥" + BigDecimalUtils.getTwoFormat(new BigDecimal(want_withDraw.getText().toString())));
        passwordDialog.show();
    }

    /**
     * Posts the withdrawal with the user id, the password after PasswordUtils.getPassword, the
     * trimmed account text and the raw amount text. On success it dismisses the dialog, opens
     * WithdrawSuccessActivity, returns RESULT_OK and finishes; onFinally empties the password
     * widget so another attempt starts blank.
     */
    private void completeWithDraw(String password, MNPasswordEditText passwordEditText) {
        Integer userId = MZApplication.getApplication().getUserId_2();
        MzRequest.postApi()
                .withdrawCash(userId, PasswordUtils.getPassword(password), et_withdraw_ali.getText().toString().trim(), want_withDraw.getText().toString())
                .enqueue(new MzRequestCallback<String>(false) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showMessage("提现申请成功!");
                        if (passwordDialog != null && passwordDialog.isShowing()) {
                            passwordDialog.dismiss();
                        }
                        startActivity(new Intent(BalanceWithDrawActivity.this,WithdrawSuccessActivity.class));
                        BalanceWithDrawActivity.this.setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFinally(boolean success) {
                        super.onFinally(success);
                        if (passwordEditText != null) {
                            passwordEditText.setText("");
                        }
                    }
                });
    }

    /**
     * Builds the bind-card prompt once and reuses it. The positive button's listener is replaced
     * after show(), because AlertDialog buttons exist only once shown. A listener set this way
     * does not dismiss the dialog, so it stays up while BankCashAddActivity runs with request code
     * 10000.
     */
    private void showBankAddDialog(){
        if(alertDialog==null) {
            alertDialog = new AlertDialog.Builder(this)
                    .setTitle("用户未绑定储蓄卡，是否前方绑定？")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .create();
            alertDialog.show();
            BalanceWithDrawActivity.this.setResult(RESULT_OK);
            Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(BalanceWithDrawActivity.this, BankCashAddActivity.class),10000);
                }
            });
        }else{
            alertDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, dismisses the bind-card prompt if it is
        // showing.
        if(resultCode==RESULT_OK) {
            if(alertDialog!=null) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        }
    }

    private void getWithdrawFeeInfo() {
        MzRequest.api()
                .getWithdrawFeeInfo()
                .enqueue(new MzRequestCallback<SingleWithDrawRateDto>() {
                    @Override
                    public void onSuccess(SingleWithDrawRateDto data) {
                        // The fee is reformatted and stored as label text, which the amount
                        // watcher later parses back as the fee to subtract.
                        single_amount.setText(BigDecimalUtils.getTwoFormat(new BigDecimal(data.getSingleFee())));
                    }
                });
    }

    @OnClick({R.id.c_leftimg, R.id.btn, R.id.bankRe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.btn:
                createWithDraw();
                break;
            case R.id.bankRe:
                break;
        }
    }

    /**
     * Checks run in order: amount present and not a lone ".", at or above the minimum when it is
     * known, at most the balance from the intent extra, then a non-empty account. The first
     * failure shows a toast and returns; only a full pass opens the password dialog.
     */
    public void createWithDraw() {
        if (StringUtils.isEmpty(want_withDraw.getText().toString()) || ".".equals(want_withDraw.getText().toString())) {
            ToastUtil.showMessage("请输入金额!");
            return;
        }

        BigDecimal amount = new BigDecimal(want_withDraw.getText().toString());
        // minDr is null until getMinWithdrawAmt returns (or after it failed); the server then
        // checks the minimum itself.
        if(minDr != null && amount.compareTo(new BigDecimal(minDr))<0){
            // Example: minimum "10" and amount "5" stop here with a toast naming 10.
            ToastUtil.showMessage("最小提现金额"+minDr+"元");
            return;
        }

        String canWithDraw = getIntent().getStringExtra("canWithDraw");
        BigDecimal value = new BigDecimal(want_withDraw.getText().toString());
        BigDecimal max = new BigDecimal(TextUtils.isEmpty(canWithDraw) ? "0" : canWithDraw);
        if (value.compareTo(max) > 0) {
            ToastUtil.showMessage("超过了最大金额");
            return;
        }

        if (StringUtils.isEmpty(et_withdraw_ali.getText().toString())) {
            ToastUtil.showMessage("请输入支付宝账号!");
            return;
        }
        showPassword();
    }


    /**
     * Builds a label from the bank name and the last four characters of the number; "Bank" and
     * "6222001234" give "Bank(1234)". bankNo must hold at least four characters, or substring
     * throws.
     */
    private String getName(String bankName, String bankNo) {
        return bankName + "(" + bankNo.substring(bankNo.length() - 4) + ")";
    }
}
