/*
 * Generated-style binder for ChangePayPasswordActivity. It fills the activity's view fields from a
 * root view and forwards clicks on back, send-code and confirm to onViewClicked. Each required
 * view is looked up by id and cast to its field type. The three clickable views are kept in fields
 * so unbind can later detach their listeners. The binder is single-use: unbind nulls every view
 * field and listener, and calling it again throws.
 */
package com.zy.zqn.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class ChangePayPasswordActivity_ViewBinding implements Unbinder {
  private ChangePayPasswordActivity target;

  private View layoutBackClickView;

  private View sendSMSClickView;

  private View confirmClickView;

  @UiThread
  public ChangePayPasswordActivity_ViewBinding(ChangePayPasswordActivity target) {
    // Searches from the window decor view, which is only populated after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePayPasswordActivity_ViewBinding(final ChangePayPasswordActivity target,
                                               View source) {
    this.target = target;

    // One local serves all three clickable views. Each is stored both in the activity field and in
    // a ClickView field for unbinding.
    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'layoutTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.c_leftimg, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickView = view;
    // The debouncing listener lets only one of several rapid clicks through to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    target.password1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'password1'", EditText.class);
    target.smsEd = Utils.findRequiredViewAsType(source, R.id.smsEd, "field 'smsEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendSMS, "field 'sendSMS' and method 'onViewClicked'");
    target.sendSMS = Utils.castView(view, R.id.sendSMS, "field 'sendSMS'", TextView.class);
    sendSMSClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    confirmClickView = view;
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
    ChangePayPasswordActivity target = this.target;
    // Nulling target marks the binding as cleared. This check then makes a repeated unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.layoutBack = null;
    target.mobile = null;
    target.password2 = null;
    target.password1 = null;
    target.smsEd = null;
    target.sendSMS = null;
    target.confirm = null;

    // Removing the listeners drops the views' references to these listeners and, through them, to
    // the activity.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    sendSMSClickView.setOnClickListener(null);
    sendSMSClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
