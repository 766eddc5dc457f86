/*
 * Form for adding a credit card, or for editing one when an "info" JSON extra is passed. initViews
 * fills the form in edit mode and builds one list of days 1 to 31 for both the billing-day and
 * repayment-day pickers. It also watches the card number, so that each edit leaving at least six
 * trimmed characters looks up matching banks through getBankName. The lookup fills bankBinData and
 * preselects selectBankBin, which the bank picker can then override. The submit button posts a new
 * card with postData, or, when selectBean is set, sends only the editable fields through
 * postEditData; both finish the activity on success.
 */
package com.zy.zqn.mine.cards;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelsalia.pickview_lib.Item;
import com.pelsalia.pickview_lib.PickView;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.BankBinBean;
import com.zy.zqn.bean.CardBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.StringUtils;
import com.zy.zqn.tool.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
* @Description: 添加信用卡
*/
public class BankCreditAddActivity extends BaseActivity {
    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;

    @BindView(R.id.mEditName)
    TextView mEditName;
    @BindView(R.id.mCardNum)
    EditText mCardNum;
    @BindView(R.id.mBankName)
    TextView mBankName;
    @BindView(R.id.mPhone)
    EditText mPhone;
    @BindView(R.id.mBillTime)
    TextView mBillTime;
    @BindView(R.id.mBillTimeLL)
    LinearLayout mBillTimeLL;
    @BindView(R.id.mBackTime)
    TextView mBackTime;
    @BindView(R.id.mBackTimeLL)
    LinearLayout mBackTimeLL;
    @BindView(R.id.mAmount)
    EditText mAmount;
    @BindView(R.id.mButton)
    Button mButton;

    /**
     * Card being edited, parsed from the "info" extra; non-null means edit mode and routes the
     * submit button to postEditData.
     */
    CardBean.ListBean selectBean;
    /**
     * Bank chosen for a new card: set by the latest lookup or by the bank picker, and cleared when
     * the card number drops below six characters. postData refuses to submit while it is null.
     */
    BankBinBean selectBankBin;

    /**
     * Day options shared by both date pickers; initViews replaces this list with the days 1 to 31.
     */
    List<Item> timedatas = new ArrayList<>();
    /**
     * Banks from the latest prefix lookup, in reply order; the bank picker lists them as they are.
     */
    List<BankBinBean> bankBinData = new ArrayList<>();
    /**
     * Count of bank lookups issued so far; each request captures its own value so that older
     * replies can be recognised and dropped.
     */
    private int requestNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_credit;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("添加信用卡");
        String infoJson = getIntent().getStringExtra("info");
        if (!StringUtils.isEmpty(infoJson)) {
            selectBean = JSON.parseObject(infoJson, CardBean.ListBean.class);
            cTitle.setText("编辑信用卡");
            mCardNum.setText(selectBean.getCardNo());
            // Card number and bank cannot change while editing. A disabled mBankName also gets no
            // clicks, so the bank picker cannot open in edit mode.
            mCardNum.setEnabled(false);
            mBankName.setText(selectBean.getBankName());
            mBankName.setEnabled(false);
            // Concatenating with "" turns each stored value into text; these are the fields
            // postEditData reads back and sends.
            mPhone.setText("" + selectBean.getPhone());
            mBillTime.setText("" + selectBean.getBillingDate());
            mBackTime.setText("" + selectBean.getRepaymentDate());
            mAmount.setText("" + selectBean.getQuota());
        }
        List<Item> dayItems = new ArrayList<>();
        List<String>dayNames =new ArrayList<>();
        // Builds the names "1" to "31" (i runs from 1 while below 32). The picker hands the chosen
        // name back as text, and postEditData later parses it back into an integer.
        for (int i=1;i<32;i++){
            dayNames.add(""+i);
        }
        for (int i = 0; i < dayNames.size(); i++) {
            Item item = new Item();
            item.name = dayNames.get(i);
            dayItems.add(item);
        }
        timedatas = dayItems;

        // Real name from the user info held by the application; it is shown only and never sent
        // with the card.
        mEditName.setText(MZApplication.getApplication().getUserInfo().getRealName());

        // The watcher is attached after the edit-mode setText above, so filling in an existing
        // card number starts no lookup and selectBankBin stays null while editing.
        mCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "12345" (five characters) clears the bank. Typing a sixth digit to make
                // "123456" starts a lookup, and so does every later edit, each one superseding the
                // one before through requestNo. Length is measured after trimming whitespace.
                if (!mCardNum.getText().toString().trim().isEmpty() && mCardNum.getText().toString().trim().length() >= 6) {
                    getBankName();
                } else if (TextUtils.isEmpty(mCardNum.getText().toString()) ||
                        mCardNum.getText().toString().trim().length() < 6) {
                    mBankName.setText("");
                    selectBankBin = null;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for the five clickable views wired by the generated binding; it switches on the
     * clicked view's id.
     */
    @OnClick({R.id.c_leftimg, R.id.mBillTimeLL, R.id.mButton, R.id.mBankName, R.id.mBackTimeLL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.mBillTimeLL:
                // A new picker is created on every tap and lists timedatas; the chosen day's name
                // is written into mBillTime as text.
                PickView billDayPicker = new PickView(BankCreditAddActivity.this);
                billDayPicker.setPickerView(timedatas, PickView.Style.SINGLE);
                billDayPicker.setShowSelectedTextView(true);
                billDayPicker.setOnSelectListener(new PickView.OnSelectListener() {
                    @Override
                    public void OnSelectItemClick(View view, int[] selectOptions, String selectOneItem) {
                        mBillTime.setText(selectOneItem);
                    }
                });
                billDayPicker.show();
                break;
            case R.id.mButton:
                // selectBean decides the path: edit mode updates the existing card, and otherwise
                // a new card is created.
                if (selectBean != null) {
                    postEditData();
                } else {
                    postData();
                }
                break;
            case R.id.mBankName:
                // Picker rows are rebuilt from bankBinData on every tap, so they match the most
                // recent lookup. Before any lookup, or after an empty one, the list has no rows.
                List<Item> bankItems = new ArrayList<>();
                for (int i = 0; i < bankBinData.size(); i++) {
                    BankBinBean bankBinBean = bankBinData.get(i);
                    Item item = new Item();
                    item.name = bankBinBean.getName();
                    bankItems.add(item);
                }

                PickView bankPicker = new PickView(BankCreditAddActivity.this);
                bankPicker.setPickerView(bankItems, PickView.Style.SINGLE);
                bankPicker.setShowSelectedTextView(true);
                bankPicker.setOnSelectListener(new PickView.OnSelectListener() {
                    @Override
                    public void OnSelectItemClick(View view, int[] selectOptions, String selectOneItem) {
                        mBankName.setText(selectOneItem);
                        // Maps the chosen name back to a bank. The loop does not stop at the first
                        // hit, so if two banks share a name the last one is kept.
                        for (int i = 0; i < bankBinData.size(); i++) {
                            BankBinBean bankBinBean = bankBinData.get(i);
                            if (bankBinBean.getName().equals(selectOneItem)) {
                                selectBankBin = bankBinBean;
                            }
                        }
                    }
                });
                bankPicker.show();
                break;
            case R.id.mBackTimeLL:
                PickView repayDayPicker = new PickView(BankCreditAddActivity.this);
                repayDayPicker.setPickerView(timedatas, PickView.Style.SINGLE);
                repayDayPicker.setShowSelectedTextView(true);
                repayDayPicker.setOnSelectListener(new PickView.OnSelectListener() {
                    @Override
                    public void OnSelectItemClick(View view, int[] selectOptions, String selectOneItem) {
                        mBackTime.setText(selectOneItem);
                    }
                });
                repayDayPicker.show();
                break;
        }
    }

    /**
     * Checks the fields in this order: phone, card number, bank, billing day, repayment day,
     * amount. The first empty one shows a toast and aborts; every value is sent trimmed, as a
     * string.
     */
    private void postData() {
        HashMap<String, String> info = new HashMap<>();
        if (mPhone.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请输入银行预留手机号");
            return;
        }
        if (mCardNum.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请输入银行卡号");
            return;
        }
        // Null when the number is under six characters, when the lookup has not answered yet, or
        // when it returned no banks.
        if (selectBankBin == null) {
            ToastUtil.showMessage("请输入正确银行卡号");
            return;
        }
        if (mBillTime.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请选择账单日期");
            return;
        }
        if (mBackTime.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请选择还款");
            return;
        }
        if (mAmount.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请输入额度");
            return;
        }
        info.put("mobile", mPhone.getText().toString().trim());
        info.put("cardNo", mCardNum.getText().toString().trim());
        // The key is spelled "binkId" and is sent as written; its value is the bank id of the
        // chosen lookup result.
        info.put("binkId", selectBankBin.getBankId());
        info.put("billingDate", mBillTime.getText().toString().trim());
        info.put("repaymentDate", mBackTime.getText().toString().trim());
        info.put("quota", mAmount.getText().toString().trim());
        // Every new card is sent with the fixed type value "1".
        info.put("type", "1");
        // Only success is handled here, by closing the activity; any other outcome is left to
        // MzRequestCallback.
        MzRequest.postApi().newCard(info).enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                finish();
            }
        });
    }

    /**
     * Validates billing day, repayment day, amount and phone. Card number and bank are not checked
     * here because they cannot change in edit mode.
     */
    private void postEditData() {
        if (mBillTime.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请选择账单日期");
            return;
        }
        if (mBackTime.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请选择还款");
            return;
        }
        if (mAmount.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请输入额度");
            return;
        }
        if (mPhone.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请输入预留手机号码");
            return;
        }
        // Goes through MzRequest.api() with positional arguments rather than postData's postApi()
        // map. The card id is parsed with Long.valueOf, and the two days and the amount with
        // Integer.valueOf.
        MzRequest.api().updateCreditCard(Long.valueOf(selectBean.getCardId()),
                Integer.valueOf(mBillTime.getText().toString().trim()),
                Integer.valueOf(mBackTime.getText().toString().trim()),
                Integer.valueOf(mAmount.getText().toString().trim()),
                mPhone.getText().toString().trim())
                .enqueue(new MzRequestCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        finish();
                    }
                });
    }


    private void getBankName() {
        // Only the six-digit prefix is sent; the caller guarantees at least six trimmed
        // characters. Only the reply to the latest lookup is used.
        final int request = ++requestNo;
        // Example: "1234567890" sends "123456".
        MzRequest.api().bankCardLikeBankName(mCardNum.getText().toString().trim().substring(0, 6))
                .enqueue(new MzRequestCallback<List<BankBinBean>>() {
                    @Override
                    public void onSuccess(List<BankBinBean> data) {
                        // Example: two edits issue requests 7 and 8. If 7 answers after 8 was
                        // sent, requestNo is already 8 and that reply is ignored.
                        if (request != requestNo) return;
                        // The list is replaced even when empty (null is taken as empty), so the
                        // picker reflects the latest response; the first result is preselected as
                        // the default bank, and no result clears the bank.
                        bankBinData = data == null ? new ArrayList<>() : data;
                        if (bankBinData.size() > 0) {
                            mBankName.setText(bankBinData.get(0).getName());
                            selectBankBin = bankBinData.get(0);
                        } else {
                            mBankName.setText("");
                            selectBankBin = null;
                        }
                    }
                });
    }

}
