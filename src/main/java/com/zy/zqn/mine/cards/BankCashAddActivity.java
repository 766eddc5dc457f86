/*
 * Form for adding a bank card, or editing one passed in as JSON. Once the card number has at least
 * six characters, its first six digits are sent to a bank lookup; the first match is chosen
 * automatically and every match feeds the bank-name picker. A counter shared by the lookups makes
 * only the newest reply count. Submitting checks the phone, the number and the chosen bank in that
 * order, posts a new-card request and on success returns RESULT_OK to the caller.
 */
package com.zy.zqn.mine.cards;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class BankCashAddActivity extends BaseActivity {

    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.mButton)
    Button mButton;
    @BindView(R.id.mName)
    TextView mName;
    @BindView(R.id.mCardNum)
    EditText mCardNum;
    @BindView(R.id.mCardName)
    TextView mCardName;
    @BindView(R.id.mPhone)
    EditText mPhone;
    /**
     * The card passed in for editing; it stays null when adding.
     */
    CardBean.ListBean selectBean;
    /**
     * Bank chosen automatically or in the picker; null means no valid bank and blocks submission.
     */
    BankBinBean selectBankBin;

    /**
     * Matches from the newest lookup, used as the picker's options and for matching names back to
     * banks.
     */
    List<BankBinBean> bankBinData = new ArrayList<>();
    /**
     * Increases once per lookup; a reply is applied only if its own number still equals this
     * field.
     */
    private int requestNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_cash;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("添加银行卡");
        // A non-empty "info" extra holds a card as JSON and switches the screen to edit mode with
        // number and bank prefilled; the bank is looked up for that number, as typing it would.
        String info = getIntent().getStringExtra("info");
        if (!StringUtils.isEmpty(info)) {
            selectBean = JSON.parseObject(info, CardBean.ListBean.class);
            cTitle.setText("编辑银行卡");
            mCardNum.setText(selectBean.getCardNo());
            mCardName.setText(selectBean.getBankName());
            getBankName();
        }
        // The user's real name is displayed only; postData does not send it.
        mName.setText(MZApplication.getApplication().getUserInfo().getRealName());

        mCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit with six or more trimmed characters starts a lookup, so typing the
                // seventh digit queries the same six-digit prefix again; below six, e.g. "62284",
                // the bank is cleared.
                if (!mCardNum.getText().toString().trim().isEmpty() && mCardNum.getText().toString().trim().length() >= 6) {
                    getBankName();
                } else if (TextUtils.isEmpty(mCardNum.getText().toString()) || mCardNum.getText().toString().trim().length() < 6) {
                    mCardName.setText("");
                    selectBankBin = null;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through the generated binding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.c_leftimg, R.id.mButton, R.id.mCardName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.mButton:
                postData();
                break;
            case R.id.mCardName:

                // Options come from the newest lookup, so before any successful lookup the picker
                // is empty.
                List<Item> bankItems = new ArrayList<>();
                for (int i = 0; i < bankBinData.size(); i++) {
                    BankBinBean bean = bankBinData.get(i);
                    Item item = new Item();
                    item.name = bean.getName();
                    bankItems.add(item);
                }
                PickView pickView = new PickView(this);
                pickView.setPickerView(bankItems, PickView.Style.SINGLE);
                pickView.setShowSelectedTextView(true);
                pickView.setOnSelectListener(new PickView.OnSelectListener() {
                    @Override
                    public void OnSelectItemClick(View view, int[] selectOptions, String selectOneItem) {
                        mCardName.setText(selectOneItem);
                        // Matches by display name and does not break, so if two banks share a name
                        // the last one wins.
                        for (int i = 0; i < bankBinData.size(); i++) {
                            BankBinBean bean = bankBinData.get(i);
                            if (bean.getName().equals(selectOneItem)) {
                                selectBankBin = bean;
                            }
                        }
                    }
                });
                pickView.show();
                break;
        }
    }

    private void postData() {
        HashMap<String, String> map = new HashMap<>();
        // Each failed check shows a toast and returns before any request is made.
        if (mPhone.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请输入银行预留手机号");
            return;
        }
        if (mCardNum.getText().toString().trim().isEmpty()) {
            ToastUtil.showMessage("请输入银行卡号");
            return;
        }
        // The number is only checked for being non-empty; a usable bank exists only after a lookup
        // returned at least one match.
        if (selectBankBin == null) {
            ToastUtil.showMessage("请输入正确银行卡号码");
            return;
        }
        map.put("mobile", mPhone.getText().toString().trim());
        map.put("cardNo", mCardNum.getText().toString().trim());
        // The key is sent as spelled and carries the chosen bank's id; type is always "0".
        map.put("binkId", selectBankBin.getBankId());
        map.put("type", "0");


        MzRequest.postApi().newCard(map).enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // RESULT_OK lets the calling screen know a card was added before this one closes.
                ToastUtil.showMessage("添加成功!");
                setResult(RESULT_OK);
                finish();

            }

        });

    }


    private void getBankName() {
        // Sends only the first six digits; callers must ensure the trimmed text has at least six
        // characters, or substring throws. Only the reply to the latest lookup is used.
        final int request = ++requestNo;
        // For example, the number "6228480012345678" sends "622848".
        MzRequest.api().bankCardLikeBankName(mCardNum.getText().toString().trim().substring(0, 6)).enqueue(new MzRequestCallback<List<BankBinBean>>() {
            @Override
            public void onSuccess(List<BankBinBean> bankBinBeans) {
                // Example: if lookup 3 answers after lookup 4 has started, requestNo is 4 and
                // reply 3 is dropped.
                if (request != requestNo) return;
                // A null reply is treated as no matches.
                bankBinData = bankBinBeans == null ? new ArrayList<>() : bankBinBeans;
                if (bankBinData.size() == 0) {
                    mCardName.setText("");
                    selectBankBin = null;
                    return;
                }
                // The first match is preselected; the user can pick another bank from the same
                // list.
                mCardName.setText(bankBinData.get(0).getName());
                selectBankBin = bankBinData.get(0);
            }
        });
    }
}
