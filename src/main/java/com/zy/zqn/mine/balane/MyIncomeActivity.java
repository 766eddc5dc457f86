/*
 * Shows the income page as a web page inside an X5WebView and lets that page call back into the
 * app. initViews builds the page address from the H5 base URL plus the user's token, loads it,
 * drives the progress bar from load progress, enables JavaScript and registers JsInteration under
 * the name jsObj. The page's two bridge calls open other screens for a result, and
 * onActivityResult reloads the page when either returns RESULT_OK, so it shows fresh figures. The
 * header's back area finishes the activity and its right-hand text opens IncomeActivity.
 */
package com.zy.zqn.mine.balane;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.mine.income.IncomeActivity;
import com.zy.zqn.mine.vip.VipGiveActivity;
import com.zy.zqn.network.ConfigurationInformation;
import com.zy.zqn.webview.X5WebView;

/**
 * 我的收益（H5页面）
 */
public class MyIncomeActivity extends BaseActivity {

    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.c_right)
    TextView cRight;
    String url = "";
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rl_window)
    FrameLayout rlWindow;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        cTitle.setText("我的收益");

        cRight.setVisibility(View.VISIBLE);
        cRight.setText("收益记录");
        // The token rides in the query string, so the page is tied to the session that
        // MZApplication holds when initViews runs.
        url= ConfigurationInformation.getBaseH5Url()+ "pages/myIncome/income?token=" + MZApplication.getApplication().getToken();

        webView.loadUrl(url);
        // The chrome client is attached after loadUrl is called, and its title override only
        // defers to the default behaviour.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }

            //监听web加载网页的进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar == null) {
                    return;
                }
                // Only a value of exactly 100 hides the bar; any lower value, such as 40, shows it
                // and sets it to 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });


        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js打开新窗口
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存，只从网络获取数据。

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//支持viewport
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小


        /* 给webview 调用js方法 */
        webView.addJavascriptInterface(new MyIncomeActivity.JsInteration(), "jsObj");

    }

    /**
     * Methods marked with JavascriptInterface are callable from the page script as
     * jsObj.appTrans() and jsObj.appLogin(); each one starts a screen for a result and returns an
     * empty string at once, without waiting for that screen.
     */
    public class JsInteration {
        @JavascriptInterface
        public String appTrans(){
            // Request code 5001 is one of the two codes that onActivityResult answers with a
            // reload.
            startActivityForResult(new Intent(MyIncomeActivity.this, VipGiveActivity.class),5001);
            return "";
        }
        @JavascriptInterface
        public String appLogin(){
            startActivityForResult(new Intent(MyIncomeActivity.this, BalanceChangeActivity.class),5000);
            return "";
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, or any other request code, leaves the page as it is.
        if (resultCode == RESULT_OK && (requestCode == 5000 || requestCode ==5001)) {
            // Reloading requests the same url again, including the token captured in initViews.
            webView.reload();
        }
    }

    @OnClick({R.id.c_leftimg, R.id.c_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.c_right:
                startActivity(new Intent(this,IncomeActivity.class));
                break;
        }
    }
}
