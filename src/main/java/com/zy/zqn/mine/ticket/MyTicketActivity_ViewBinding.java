/*
 * Connects MyTicketActivity's back view and its two confirm views to onViewClicked, and removes
 * those listeners on unbind. The one-argument constructor uses the activity window's decor view as
 * the root for the lookups. Each listener is a DebouncingOnClickListener, which ignores a tap that
 * follows another too closely. Each then forwards the clicked view so onViewClicked can switch on
 * its id.
 */
package com.zy.zqn.mine.ticket;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class MyTicketActivity_ViewBinding implements Unbinder {
  private MyTicketActivity target;

  /**
   * Kept so unbind can detach the listener set on each view.
   */
  private View cLeftimgView;

  private View llAddBankView;

  private View llAddBank1View;

  @UiThread
  public MyTicketActivity_ViewBinding(MyTicketActivity target) {
    // The decor view contains the whole content view, so every bound id lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTicketActivity_ViewBinding(final MyTicketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the quoted method name appears only in that
    // message.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onViewClicked'");
    cLeftimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_bank, "method 'onViewClicked'");
    llAddBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_bank1, "method 'onViewClicked'");
    llAddBank1View = view;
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
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners stops these views from calling into the activity after unbind.
    cLeftimgView.setOnClickListener(null);
    cLeftimgView = null;
    llAddBankView.setOnClickListener(null);
    llAddBankView = null;
    llAddBank1View.setOnClickListener(null);
    llAddBank1View = null;
  }
}
