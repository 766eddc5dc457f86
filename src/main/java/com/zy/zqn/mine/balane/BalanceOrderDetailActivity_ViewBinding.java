/*
 * Binds BalanceOrderDetailActivity by filling its eight TextView fields from the layout. It also
 * makes the back view c_leftimg call the activity's no-argument onClick(). The back view is kept
 * here so unbind() can remove its listener; unbind() then sets the activity's fields to null. A
 * second unbind() throws.
 */
package com.zy.zqn.mine.balane;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class BalanceOrderDetailActivity_ViewBinding implements Unbinder {
  private BalanceOrderDetailActivity target;

  private View view7f0901f6;

  @UiThread
  public BalanceOrderDetailActivity_ViewBinding(BalanceOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceOrderDetailActivity_ViewBinding(final BalanceOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view is not a TextView, and the error names
    // the field.
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
    target.mTopAmount = Utils.findRequiredViewAsType(source, R.id.mTopAmount, "field 'mTopAmount'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.mStatus, "field 'mStatus'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", TextView.class);
    target.mServeAmount = Utils.findRequiredViewAsType(source, R.id.mServeAmount, "field 'mServeAmount'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.mType, "field 'mType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.mOrderNo, "field 'mOrderNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onClick'");
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's onClick takes no View, so the listener discards v.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any repeated call fails at the guard above.
    this.target = null;

    target.cTitle = null;
    target.mTopAmount = null;
    target.mStatus = null;
    target.mAmount = null;
    target.mServeAmount = null;
    target.mType = null;
    target.mTime = null;
    target.mOrderNo = null;

    // Removing the listener releases the activity reference that the anonymous listener captured.
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
  }
}
