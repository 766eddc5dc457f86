/*
 * Shows per-level share and profit rates from one request. The list starts empty and is filled
 * from getMyRate, which also supplies the user's level name for the header text and for the
 * adapter.
 */
package com.zy.zqn.mine.shares;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.MySharesBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;

/**
 * 我的股份: each level's shares and profit rate, the user's own level highlighted.
 */
public class MySharesActivity extends BaseActivity {
    TextView mLevelName;
    MySharesAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shares;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.c_title)).setText("我的股份");
        findViewById(R.id.c_leftimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLevelName = findViewById(R.id.mLevelName);
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with empty lists and an empty level name so the RecyclerView has an adapter
        // before the request returns.
        adapter = new MySharesAdapter(this, new ArrayList<MySharesBean.BobbieRateDTO>(), new ArrayList<MySharesBean.RepayactRateDTO>(), "");
        mRecyclerView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        // Only onSuccess touches the screen here, so a failed request leaves the empty list and
        // the header unchanged.
        MzRequest.api().getMyRate().enqueue(new MzRequestCallback<MySharesBean>() {
            @Override
            public void onSuccess(MySharesBean data) {
                // The header is prefixed with the current-level label before the level name.
                mLevelName.setText("当前等级：" + data.getLevelName());
                adapter.updateData(data.getBobbieRate(), data.getRepayactRate(), data.getLevelName());
            }
        });
    }
}
