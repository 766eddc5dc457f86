/*
 * Shows a horizontal list filled by AdapterYindao, with a snap helper so scrolling settles on one
 * item.
 */
package com.zy.zqn;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zy.zqn.adapters.AdapterYindao;
import com.zy.zqn.base.BaseActivity;

public class YingdaoActivity extends BaseActivity{
	
	@BindView(R.id.mShareRecy)
	RecyclerView mShareRecy;
	AdapterYindao adapterYindao;
	@Override
	public int getLayoutId() {
		return R.layout.act_yindao;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		// After a drag or fling, LinearSnapHelper scrolls until the nearest item's center lines up
		// with the list's center.
		LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
		linearSnapHelper.attachToRecyclerView(mShareRecy);
		mShareRecy.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
		adapterYindao = new AdapterYindao(this);
		mShareRecy.setAdapter(adapterYindao);
	}

}
