/*
 * Attaches click listeners to five clickable views of BalanceChargeActivity, each forwarding to
 * the activity's onClick(View). It also keeps those views so unbind() can detach the listeners.
 * Nothing is assigned into the activity's fields, because the activity looks up its own views in
 * initViews. unbind() may be called only once; a second call throws.
 */
package com.zy.zqn.mine.balane;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class BalanceChargeActivity_ViewBinding implements Unbinder {
  private BalanceChargeActivity target;

  private View view7f0901f6;

  private View view7f090140;

  private View view7f090144;

  private View view7f090150;

  private View view7f0902dd;

  @UiThread
  public BalanceChargeActivity_ViewBinding(BalanceChargeActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceChargeActivity_ViewBinding(final BalanceChargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if an id is absent, so the layout must contain all five views,
    // including img_del_price.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onClick'");
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali_charge, "method 'onClick'");
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_charge, "method 'onClick'");
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButton, "method 'onClick'");
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_price, "method 'onClick'");
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target serves only as a once-only marker here, because no activity fields were assigned that
    // would need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Detaching each listener releases the activity reference that the anonymous listener
    // captured.
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
  }
}
