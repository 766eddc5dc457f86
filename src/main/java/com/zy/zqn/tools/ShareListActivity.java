/*
 * Shows the share list in a vertical RecyclerView. onCreate binds the annotated RecyclerView field
 * with ButterKnife after the base class setup, and initViews attaches a LinearLayoutManager and an
 * AdapterShareList.
 */
package com.zy.zqn.tools;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zy.zqn.R;
import com.zy.zqn.adapters.AdapterShareList;
import com.zy.zqn.base.BaseActivity;

public class ShareListActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    AdapterShareList adpater;
    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         ButterKnife.bind(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives only the activity here; no data is passed to it in this class.
        adpater = new AdapterShareList(this);
        mRecyclerView.setAdapter(adpater);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_list;
    }
}
