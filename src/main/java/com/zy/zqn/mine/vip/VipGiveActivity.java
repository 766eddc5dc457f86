/*
 * Lets the user give a VIP place to another user. The levels the user may transfer are loaded into
 * a three-column grid. index and mData are the shared state: index is set to 0 on load and to the
 * tapped position on each click, and mSelect shows that level's name. Submit checks that a level
 * exists and that the phone has 11 characters, then sends the chosen level id and the phone to
 * upgradeLevel, closing with RESULT_OK on success. The top-right action opens the transfer
 * history.
 */
package com.zy.zqn.mine.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zqn.R;
import com.zy.zqn.adapters.AdapterVipGive;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.GiveBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP转赠: gives one of the user's VIP places of the chosen level to the user with the entered
 * phone number.
 */
public class VipGiveActivity extends BaseActivity implements View.OnClickListener {
    EditText mPhone;
    TextView mSelect;
    AdapterVipGive adpater;
    /**
     * Position in mData of the level to give.
     */
    Integer index = 0;
    /**
     * Starts empty, so give() rejects a submit made before the list has loaded.
     */
    List<GiveBean> mData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_give;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.c_title)).setText("转赠VIP");
        TextView cRight = findViewById(R.id.c_right);
        cRight.setVisibility(View.VISIBLE);
        cRight.setText("转赠记录");
        cRight.setOnClickListener(this);
        findViewById(R.id.c_leftimg).setOnClickListener(this);
        findViewById(R.id.mSubmit).setOnClickListener(this);
        mPhone = findViewById(R.id.mPhone);
        mSelect = findViewById(R.id.mSelect);
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adpater = new AdapterVipGive(this);
        mRecyclerView.setAdapter(adpater);
        adpater.setCustomOnClickListener(new AdapterVipGive.ClickListener() {
            @Override
            public void Click(Integer position) {
                // position indexes mData, the same list handed to the adapter in reloadData.
                index = position;
                mSelect.setText(mData.get(position).getLevelName());
            }
        });
        getData();
    }

    private void getData() {
        MzRequest.api().memberCanTransferList().enqueue(new MzRequestCallback<List<GiveBean>>() {
            @Override
            public void onSuccess(List<GiveBean> resp) {
                // The response replaces mData; an empty list leaves the previous selection text
                // and the adapter's contents as they were.
                mData = resp;
                if (mData.size() > 0) {
                    index = 0;
                    adpater.reloadData(mData, 0);
                    mSelect.setText(mData.get(0).getLevelName());
                }
            }
        });
    }

    private void give() {
        if (mData.size() <= 0) {
            ToastUtil.showMessage("无可赠送名额!");
            return;
        }
        String phone = mPhone.getText().toString().trim();
        // Only the length is checked, after trimming: "12345678901" passes, while a number typed
        // with inner spaces, such as "123 4567 8901", has 13 characters and is rejected.
        if (phone.length() != 11) {
            ToastUtil.showMessage("请输入正确的手机号");
            return;
        }
        ToastUtil.showLoadingView(this);
        // String concatenation turns the numeric level id into text for the request.
        MzRequest.api().upgradeLevel("" + mData.get(index).getLevelId(), phone).enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(String resp) {
                ToastUtil.showMessage("转赠成功");
                // RESULT_OK tells the caller that a place was given.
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

    @Override
    public void onClick(View view) {
        // One handler serves the back button, the history link and submit, told apart by view id.
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.c_right:
                startActivity(new Intent(this, VipGiveListActivity.class));
                break;
            case R.id.mSubmit:
                give();
                break;
        }
    }
}
