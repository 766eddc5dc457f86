/*
 * ButterKnife-style view binding for HomeFragment. The constructor looks up four required views in
 * the source view and gives each a debouncing click listener that forwards the clicked view to
 * onViewClicked. Since the debouncing listener drops rapid repeat taps, a double tap triggers one
 * action. unbind detaches the listeners and clears every reference, and calling it twice throws.
 */
package com.zy.zqn.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View llWechatAsk;

  private View imgSearch;

  private View imgNotifyList;

  private View llOnLine;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the onViewClicked binding if the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.ll_wechat_ask, "method 'onViewClicked'");
    llWechatAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    imgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notify_list, "method 'onViewClicked'");
    imgNotifyList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_on_line, "method 'onViewClicked'");
    llOnLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are removed so the views no longer hold the fragment through the forwarding
    // closures.
    llWechatAsk.setOnClickListener(null);
    llWechatAsk = null;
    imgSearch.setOnClickListener(null);
    imgSearch = null;
    imgNotifyList.setOnClickListener(null);
    imgNotifyList = null;
    llOnLine.setOnClickListener(null);
    llOnLine = null;
  }
}
