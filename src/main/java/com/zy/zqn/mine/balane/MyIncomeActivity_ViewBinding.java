/*
 * Binds MyIncomeActivity's header, web view, progress bar and window container from a root view
 * into its fields, and wires both the back area and the right-hand text to the activity's single
 * onClick. The one-argument constructor searches the whole window's decor view. unbind can run
 * once: it nulls every field, detaches both listeners through views saved for that purpose, and
 * throws if it is called again.
 */
package com.zy.zqn.mine.balane;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;
import com.zy.zqn.webview.X5WebView;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  private View cLeftimgView;

  /**
   * Saved separately, like cLeftimgView, because target.cRight is nulled before the listeners are
   * removed.
   */
  private View cRightView;

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onClick'");
    target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
    cLeftimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
    // Both clickable views share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.c_right, "field 'cRight' and method 'onClick'");
    target.cRight = Utils.castView(view, R.id.c_right, "field 'cRight'", TextView.class);
    cRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookup checks the view against X5WebView, so the layout must declare that class for this
    // id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rlWindow = Utils.findRequiredViewAsType(source, R.id.rl_window, "field 'rlWindow'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomeActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cLeftimg = null;
    target.cTitle = null;
    target.cRight = null;
    target.webView = null;
    target.progressBar = null;
    target.rlWindow = null;

    cLeftimgView.setOnClickListener(null);
    cLeftimgView = null;
    cRightView.setOnClickListener(null);
    cRightView = null;
  }
}
