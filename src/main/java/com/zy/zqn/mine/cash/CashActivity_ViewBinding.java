/*
 * Looks up the views CashActivity needs in a given view tree and stores them in the activity's
 * fields. It also attaches debouncing click listeners to the date, status and back views, each
 * forwarding to the activity's onViewClicked. unbind reverses both steps and may run only once per
 * binding.
 */
package com.zy.zqn.mine.cash;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  /**
   * The three clicked views are kept here so unbind can remove their listeners.
   */
  private View mcDateView;

  private View mcStatusView;

  private View cLeftimgView;

  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    // With no explicit root, the window's decor view is searched, so this constructor works only
    // after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.mc_date, "field 'mcDate' and method 'onViewClicked'");
    target.mcDate = Utils.castView(view, R.id.mc_date, "field 'mcDate'", TextView.class);
    mcDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mc_status, "field 'mcStatus' and method 'onViewClicked'");
    target.mcStatus = Utils.castView(view, R.id.mc_status, "field 'mcStatus'", TextView.class);
    mcStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no activity field; only its click listener is bound, so unbind clears it
    // only through cLeftimgView.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onViewClicked'");
    cLeftimgView = view;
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
    CashActivity target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.xrefreshview = null;
    target.mcDate = null;
    target.mcStatus = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // stop reaching the activity.
    mcDateView.setOnClickListener(null);
    mcDateView = null;
    mcStatusView.setOnClickListener(null);
    mcStatusView = null;
    cLeftimgView.setOnClickListener(null);
    cLeftimgView = null;
  }
}
