/*
 * Hosts a web page in an X5 WebView. The title bar follows the page title, and a progress bar
 * shows while the page loads. The share button, when present, opens a chooser and sends a WeChat
 * webpage share from a background thread. Back walks the WebView's history before leaving the
 * Activity, and the WebView is destroyed with the Activity.
 */
package com.zy.zqn.webview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.WechatShareBean;
import com.zy.zqn.wxapi.WechatShareUtils;

/**
 * H5页面：extras "url"，有 "shareData"（WechatShareBean的json）时右上角可分享到微信
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Set in initViews and used afterwards by back handling and onDestroy.
     */
    private X5WebView webView;
    private ProgressBar progressBar;
    private TextView cTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        cTitle = findViewById(R.id.c_title);
        // Routes the title bar's back icon through onBackPressed, so it also steps back through
        // web history.
        findViewById(R.id.c_leftimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Parsed only when the button is tapped, so bad JSON fails at tap time rather than on
        // open.
        final String shareData = getIntent().getStringExtra("shareData");
        if (!TextUtils.isEmpty(shareData)) {
            TextView cRight = findViewById(R.id.c_right);
            cRight.setVisibility(View.VISIBLE);
            cRight.setText("分享");
            cRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(JSONObject.parseObject(shareData, WechatShareBean.class));
                }
            });
        }

        WebSettings webSettings = webView.getSettings();
        // Enables JavaScript and DOM storage so that script-driven pages can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Wide viewport with overview mode fits pages wider than the screen to its width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 页面内跳转留在本页
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL is loaded in this same view; returning true tells the WebView the app
                // handled it.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Follows the title of each page as it loads.
                cTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hidden at 100 and shown for any other value, so it reappears on the next
                // navigation.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        });
        // getStringExtra returns null when the "url" extra is absent.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    // 选择微信好友或朋友圈
    private void share(final WechatShareBean bean) {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"微信好友", "朋友圈"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        // The share call runs on a new background thread, keeping it off the UI
                        // thread.
                        new Thread() {
                            @Override
                            public void run() {
                                // which is the tapped item's index, 0 for friend and 1 for
                                // Moments, so true targets Moments.
                                WechatShareUtils.shareWebpage(bean.getUrl(), bean.getImgUrl(), bean.getTitle(), bean.getDesc(), which == 1);
                            }
                        }.start();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // Steps back through page history first; the Activity closes only when no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources as the Activity ends.
        webView.destroy();
        super.onDestroy();
    }
}
