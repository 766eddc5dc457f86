/*
 * Connects clicks on MyOrderActivity's back button, month label and status label to its
 * onViewClicked method, and undoes that on unbind. The constructor keeps each view so unbind can
 * remove its listener; unbind works once, and a second call throws.
 */
package com.zy.zqn.mine.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View cLeftimgView;
  private View mcDateView;
  private View mcStatusView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // With no root given, the views are looked up in the activity's decor view, so they must
    // already be in its layout or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onViewClicked'");
    cLeftimgView = view;
    // ButterKnife's debouncing listener drops clicks that come too quickly after one another, then
    // passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mc_date, "method 'onViewClicked'");
    mcDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mc_status, "method 'onViewClicked'");
    mcStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cLeftimgView.setOnClickListener(null);
    cLeftimgView = null;
    mcDateView.setOnClickListener(null);
    mcDateView = null;
    mcStatusView.setOnClickListener(null);
    mcStatusView = null;
  }
}
