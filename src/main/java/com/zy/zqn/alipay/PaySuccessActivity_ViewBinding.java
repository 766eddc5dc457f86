/*
 * Connects PaySuccessActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id in source (the window's decor view by default), casts it, stores it in
 * the target's field, and gives c_leftimg a debouncing click listener that calls onViewClicked.
 * unbind reverses this once, clearing the target's fields and removing the listener.
 */
package com.zy.zqn.alipay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View cLeftimgView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field and method if the id is missing
    // from source, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onViewClicked'");
    target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
    // The view is kept here as well, so unbind can still remove its listener after the target's
    // field has been cleared.
    cLeftimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
    target.cRight = Utils.findRequiredViewAsType(source, R.id.c_right, "field 'cRight'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.mDetail, "field 'mDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // target is cleared before the fields, so a second unbind call always hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cLeftimg = null;
    target.cTitle = null;
    target.cRight = null;
    target.mDetail = null;

    cLeftimgView.setOnClickListener(null);
    cLeftimgView = null;
  }
}
