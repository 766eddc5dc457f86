/*
 * Shows the splash layout, then opens MainActivity or YingdaoActivity depending on a flag from the
 * application, and closes itself.
 */
package com.zy.zqn;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;

/**
 * Leaves after two seconds or on button tap, whichever comes first; both paths call setUpSplash,
 * and the tap removes the delayed one.
 */
public class SplashActivity extends BaseActivity{
	
	private Button tvToMain;
	private Handler handler = new Handler();

	@Override
	public void initViews(Bundle savedInstanceState) {
		tvToMain = findViewById(R.id.tv_to_main);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				setUpSplash();
			}
		}, 2 * 1000);
		tvToMain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handler.removeCallbacksAndMessages(null);
				setUpSplash();
			}
		});
	}

	/**
	 * 权限处理
	 */
	static final String[] PERMISSIONS = new String[]{
			android.Manifest.permission.INTERNET,
			android.Manifest.permission.ACCESS_NETWORK_STATE,
			android.Manifest.permission.ACCESS_FINE_LOCATION,
			android.Manifest.permission.READ_PHONE_STATE,
			android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
			android.Manifest.permission.READ_EXTERNAL_STORAGE,
	};

	private void checkPermission() {
		askForPermission(PERMISSIONS);
	}

	private void setUpSplash() {
	    // When the flag is true, the app goes straight to MainActivity; when it is false, it shows
	    // YingdaoActivity.
	    boolean showYindao = MZApplication.getApplication().getShowYindao();
        Intent intent = null;
        if (showYindao) {
            intent = new Intent(SplashActivity.this, MainActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, YingdaoActivity.class);
        }
        // setFlags replaces any existing flags with CLEAR_TOP, then NEW_TASK is added. finish
        // removes the splash so back does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
	}

	@Override
	public void onPermissionResult(String[] permissions, boolean isAllGranted) {
		// When every permission is granted it moves on exactly as the timer would; any denial
		// closes the splash without opening another screen.
		if (isAllGranted) {
            setUpSplash();
		} else {
			//权限拒绝不提示，直接退出。
			finish();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_splash;
	}
}
