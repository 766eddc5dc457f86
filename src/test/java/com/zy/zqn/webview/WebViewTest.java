/*
 * Opens WebViewActivity with a url, and in one case with WeChat share data as JSON. It checks that
 * the url reaches the underlying WebView. It also checks that the title bar's right text offers 分享
 * only when share data is given.
 */
package com.zy.zqn.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.WechatShareBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class WebViewTest extends AppTestBase {

    private static Intent page(String url) {
        return new Intent(MZApplication.getContext(), WebViewActivity.class).putExtra("url", url);
    }

    /** The caller's URL is loaded; with share data the title bar offers sharing to WeChat. */
    @Test
    public void loadsUrlAndSharesShareData() {
        // An image the local backend serves, used both as the page to load and as the share
        // target.
        String url = "http://127.0.0.1:" + backend.port() + "/img/article-1.png";
        WechatShareBean bean = new WechatShareBean();
        bean.setUrl(url);
        bean.setImgUrl(url);
        bean.setTitle("好文分享");
        bean.setDesc("看看这篇");
        WebViewActivity web = start(WebViewActivity.class, page(url).putExtra("shareData", JSONObject.toJSONString(bean)));
        X5WebView webView = web.findViewById(R.id.webView);
        // getView() is cast to android.webkit.WebView so that Robolectric's shadow can report the
        // last url loaded.
        assertEquals(url, shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());

        TextView share = web.findViewById(R.id.c_right);
        assertEquals("分享", share.getText().toString());
        share.performClick();
        // Item 1 of the share dialog leads to WeChat; with no WeChat installed it ends in the
        // toast below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> "您还未安装微信客户端".equals(toast()));

        WebViewActivity plain = start(WebViewActivity.class, page(url));
        // Without shareData the right text stays empty.
        assertEquals("", ((TextView) plain.findViewById(R.id.c_right)).getText().toString());
    }
}
