/*
 * Fills the view fields of WithdrawRecordActivity from its layout and routes clicks on the date
 * filter, the status filter and the back area to the activity's single onViewClicked handler,
 * which tells them apart by the clicked view. The constructor does all lookups up front; unbind
 * reverses them and may run only once.
 */
package com.zy.zqn.mine.balane;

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

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the binding as already cleared.
   */
  private WithdrawRecordActivity target;

  /**
   * Kept only so unbind can detach its click listener; the same applies to the two view fields
   * below.
   */
  private View mcDateClick;

  private View mcStatusClick;

  private View cLeftimgClick;

  @UiThread
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawRecordActivity_ViewBinding(final WithdrawRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    // findRequiredView throws if the id is absent; the description string only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.mc_date, "field 'mcDate' and method 'onViewClicked'");
    target.mcDate = Utils.castView(view, R.id.mc_date, "field 'mcDate'", TextView.class);
    mcDateClick = view;
    // ButterKnife's debouncing listener drops a second click that arrives in the same frame, so
    // one tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mc_status, "field 'mcStatus' and method 'onViewClicked'");
    target.mcStatus = Utils.castView(view, R.id.mc_status, "field 'mcStatus'", TextView.class);
    mcStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecordNone = Utils.findRequiredViewAsType(source, R.id.mRecordNone, "field 'mRecordNone'", TextView.class);
    // The back area has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onViewClicked'");
    cLeftimgClick = view;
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
    WithdrawRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.xrefreshview = null;
    target.mcDate = null;
    target.mcStatus = null;
    target.mRecordNone = null;

    // Detaching listeners drops the anonymous classes that capture the activity, so the views no
    // longer reference it.
    mcDateClick.setOnClickListener(null);
    mcDateClick = null;
    mcStatusClick.setOnClickListener(null);
    mcStatusClick = null;
    cLeftimgClick.setOnClickListener(null);
    cLeftimgClick = null;
  }
}
