/*
 * Sends a voucher to another user by phone number. initViews shows the name passed in. The
 * header's right text opens the transfer records, and the contacts button lets the user pick a
 * number that onActivityResult copies into mPhone. Submitting checks the number's length, shows a
 * loading view and posts the request with the id extra. On success it returns RESULT_OK and
 * closes.
 */
package com.zy.zqn.mine.cards;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ToastUtil;

/**
 * 商品转赠: gives the voucher "id" (named "name") to the user with the entered phone number.
 */
public class ProductGiveActivity extends BaseActivity {
    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.c_right)
    TextView cRight;
    @BindView(R.id.mPhone)
    EditText mPhone;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSelect)
    TextView mSelect;
    @BindView(R.id.mSubmit)
    TextView mSubmit;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.img_mail_list)
    ImageView img_mail_list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_give;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("转赠商品");
        cRight.setVisibility(View.VISIBLE);
        cRight.setText("转赠记录");
        // Without a "name" extra the label stays empty.
        tv_product_name.setText(getIntent().getStringExtra("name"));
    }

    private void give() {
        String phone = mPhone.getText().toString().trim();
        // Only the length is checked, after trimming. Any 11 characters pass, while 10 or 12
        // digits are rejected.
        if (phone.length() != 11) {
            ToastUtil.showMessage("请输入正确的手机号");
            return;
        }
        // Shown before the request and dismissed in onFinally, after either success or failure.
        ToastUtil.showLoadingView(this);
        // The id extra is read as an int and widened to long; if the extra is missing, 0 is sent.
        MzRequest.api().productGive((long) getIntent().getIntExtra("id", 0), phone).enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(String resp) {
                ToastUtil.showMessage("转赠成功");
                // Tells the screen that opened this one that the transfer went through, before
                // this screen closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                ToastUtil.dismissLoadingView();
            }
        });
    }

    @OnClick({R.id.c_leftimg, R.id.c_right, R.id.mSubmit, R.id.img_mail_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.c_right:
                startActivity(new Intent(this, PoductGiveListActivity.class));
                break;
            case R.id.mSubmit:
                give();
                break;
            // Uses request code 0, which must match the check in onActivityResult.
            case R.id.img_mail_list:
                // 通讯录: picking a phone entry grants reading just that entry
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            // Asks only for the NUMBER column, which is why it is read as column 0 below.
            Cursor cursor = getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Drops hyphens and spaces, so "123 4567-8901" becomes 11 digits. "+86 123 4567
                // 8901" keeps its prefix and becomes 14 characters, which give() rejects.
                mPhone.setText(cursor.getString(0).replaceAll("[- ]", ""));
            }
            // Closed whether or not a row was found.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
