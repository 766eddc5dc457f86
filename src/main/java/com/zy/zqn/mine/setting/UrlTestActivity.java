/*
 * Edits the app-wide switch and the address for a test server. The current values are read from
 * the application object into the form when the screen opens. They are written back only when save
 * is pressed; going back discards any edits.
 */
package com.zy.zqn.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.tool.ToastUtil;

/**
 * 测试服务器设置: whether requests go to the test server, and its address and port.
 */
public class UrlTestActivity extends BaseActivity {
    CompoundButton mSwitch;
    EditText mUrl;
    EditText mPort;

    @Override
    public int getLayoutId() {
        return R.layout.activity_url_test;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.c_title)).setText("测试地址");
        mSwitch = findViewById(R.id.mUrlSwitch);
        mUrl = findViewById(R.id.mTestUrl);
        mPort = findViewById(R.id.mTestPort);
        // The save listener below captures application; the stored values are shown as they are,
        // without trimming.
        MZApplication application = MZApplication.getApplication();
        mSwitch.setChecked(application.isOpenUrlTest());
        mUrl.setText(application.getTestUrl());
        mPort.setText(application.getTestHost());
        findViewById(R.id.c_leftimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.mSaveUrl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTestHost holds the port; MzRequest.getTestUrl joins the two
                application.setOpenUrlTest(mSwitch.isChecked());
                // Input is trimmed before it is stored but not otherwise checked, so an empty
                // field stores an empty string.
                application.setTestUrl(mUrl.getText().toString().trim());
                application.setTestHost(mPort.getText().toString().trim());
                ToastUtil.showMessage("保存成功");
                finish();
            }
        });
    }
}
