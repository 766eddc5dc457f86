/*
 * WebView subclass with only the two-argument constructor, the one layout inflation calls to
 * create it from XML.
 */
package com.zy.zqn.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 布局里使用的X5 WebView
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
