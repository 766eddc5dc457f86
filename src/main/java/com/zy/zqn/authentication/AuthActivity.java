/*
 * Supplies BaseActivity with the activity_auth layout and does no view setup of its own once the
 * layout is inflated.
 */
package com.zy.zqn.authentication;

import android.os.Bundle;

import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;

public class AuthActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }
}
