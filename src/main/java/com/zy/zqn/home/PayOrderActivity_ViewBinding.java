/*
 * Wires PayOrderActivity's five clickable views to its onClick method and can undo that wiring.
 * The constructor finds each view under the given root, keeps it in a field and installs a
 * listener that forwards the clicked view to onClick, which tells them apart by id. unbind removes
 * those listeners, drops the references and marks the binding as spent.
 */
package com.zy.zqn.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  private View viewCLeftimg;

  private View viewLlAliBuyOrder;

  private View viewLlWechatBuyOrder;

  private View viewLlBalanceBuyOrder;

  private View viewBtnBuyOrder;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Without an explicit root, the activity's decor view is searched, so every id must be present
    // in the shown layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onClick'");
    viewCLeftimg = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a double tap on
    // the buy button starts a single order request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali_buy_order, "method 'onClick'");
    viewLlAliBuyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_buy_order, "method 'onClick'");
    viewLlWechatBuyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_buy_order, "method 'onClick'");
    viewLlBalanceBuyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_order, "method 'onClick'");
    viewBtnBuyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderActivity target = this.target;
    // A second unbind throws; target is nulled right after the check so that later calls see it as
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the listener's reference to the activity along with the view
    // reference.
    viewCLeftimg.setOnClickListener(null);
    viewCLeftimg = null;
    viewLlAliBuyOrder.setOnClickListener(null);
    viewLlAliBuyOrder = null;
    viewLlWechatBuyOrder.setOnClickListener(null);
    viewLlWechatBuyOrder = null;
    viewLlBalanceBuyOrder.setOnClickListener(null);
    viewLlBalanceBuyOrder = null;
    viewBtnBuyOrder.setOnClickListener(null);
    viewBtnBuyOrder = null;
  }
}
