package com.zy.zqn;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;

/**
 * Leaves after two seconds or on button tap, whichever comes first; both paths call setUpSplash.
 */
public class SplashActivity extends BaseActivity{
	
	private Button tvToMain;

	@Override
	public void initViews(Bundle savedInstanceState) {
		tvToMain = (Button) findViewById(R.id.tv_to_main);
		// If the user taps first, the delayed runnable still fires later and calls setUpSplash a
		// second time.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				setUpSplash();
			}
		}, 2 * 1000);
		tvToMain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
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

	/**
	 * When getShowYindao is true the app goes to MainActivity, otherwise to the guide screen.
	 */
	private void setUpSplash() {
	    boolean showYindao = MZApplication.getApplication().getShowYindao();
        Intent intent = null;
        if (showYindao) {
            intent = new Intent(SplashActivity.this, MainActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, YingdaoActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setFlags replaces the previous value, so only FLAG_ACTIVITY_NEW_TASK ends up set and
        // CLEAR_TOP is dropped.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
	}

	@Override
	public void onPermissionResult(String[] permissions, boolean isAllGranted) {
		// On full grant the app moves on; any denial closes the splash without a message.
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
