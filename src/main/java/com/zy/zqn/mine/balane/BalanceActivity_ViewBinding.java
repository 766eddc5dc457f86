/*
 * Looks up the balance screen's views by ID, stores them in BalanceActivity's fields, and hooks
 * the back, order-list, withdraw and charge views to onViewClicked through debounced listeners.
 * The four clickable views are also kept here because unbind() needs them to remove their
 * listeners. The activity must not use its bound fields after unbind(), which nulls each one. A
 * second unbind() throws.
 */
package com.zy.zqn.mine.balane;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  /**
   * These four fields hold exactly the views that get a listener in the constructor, and unbind()
   * clears each one.
   */
  private View leftImgClickView;
  private View orderListClickView;
  private View withDrawClickView;
  private View chargeClickView;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Searches from the decor view, so the views must be in the activity's content before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // The lookups throw if an ID is missing or has a different type; the quoted string names the
    // field in that message.
    target.allAmountTx = Utils.findRequiredViewAsType(source, R.id.all_amountTx, "field 'allAmountTx'", TextView.class);
    target.frozenAmountTx = Utils.findRequiredViewAsType(source, R.id.frozen_amountTx, "field 'frozenAmountTx'", TextView.class);
    target.allWithDrawTx = Utils.findRequiredViewAsType(source, R.id.all_withDrawTx, "field 'allWithDrawTx'", TextView.class);
    // c_leftimg is both a field and a click target, so one lookup gives the View that is then cast
    // to RelativeLayout and also saved for unbinding.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'c_leftimg' and method 'onViewClicked'");
    target.c_leftimg = Utils.castView(view, R.id.c_leftimg, "field 'c_leftimg'", RelativeLayout.class);
    leftImgClickView = view;
    // The debouncing wrapper lets only the first of several quick taps through, so withdrawal or
    // top-up is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_list_rl, "field 'orderList' and method 'onViewClicked'");
    target.orderList = Utils.castView(view, R.id.order_list_rl, "field 'orderList'", RelativeLayout.class);
    orderListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // c_title has no listener, so it needs only the typed lookup and is not tracked for unbinding.
    target.c_title = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'c_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withDraw_rl, "field 'withDraw_rl' and method 'onViewClicked'");
    target.withDraw_rl = Utils.castView(view, R.id.withDraw_rl, "field 'withDraw_rl'", RelativeLayout.class);
    withDrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_charge's listener leads to onViewClicked, where it starts the top-up screen for a result.
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tv_charge' and method 'onViewClicked'");
    target.tv_charge = Utils.castView(view, R.id.tv_charge, "field 'tv_charge'", TextView.class);
    chargeClickView = view;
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
    BalanceActivity target = this.target;
    // Finding target already null means unbind() ran before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call fail fast even if the clearing below throws.
    this.target = null;

    target.allAmountTx = null;
    target.frozenAmountTx = null;
    target.allWithDrawTx = null;
    target.c_leftimg = null;
    target.orderList = null;
    target.c_title = null;
    target.withDraw_rl = null;
    target.tv_charge = null;

    // These views are non-null here because the constructor set all four, or threw before this
    // object could be used.
    leftImgClickView.setOnClickListener(null);
    leftImgClickView = null;
    orderListClickView.setOnClickListener(null);
    orderListClickView = null;
    withDrawClickView.setOnClickListener(null);
    withDrawClickView = null;
    chargeClickView.setOnClickListener(null);
    chargeClickView = null;
  }
}
