/*
 * Wires ChangePasswordActivity's annotated fields to views found under a root view, and routes
 * clicks on the back area, send-code view and confirm button to the activity's onViewClicked. The
 * constructor looks up each required view by id and casts it to the field's type. It keeps the
 * three clickable views so that unbind can detach their listeners. unbind works once: it clears
 * the activity's view fields and those listeners, and a second call throws.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View layoutBackClickView;

  private View sendSMSClickView;

  private View confirmClickView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The same found instance becomes both the activity field and
    // the target of the click listener.
    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'layoutTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.c_leftimg, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickView = view;
    // ButterKnife's debouncing listener absorbs rapid repeat clicks, so a double tap on confirm
    // does not normally send two update requests.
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
    ChangePasswordActivity target = this.target;
    // Clearing target first makes this a one-shot call. A second call fails here with a clear
    // message instead of on the already-nulled click views.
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

    // Detaching listeners drops the views' references to these listeners, which capture the
    // activity.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    sendSMSClickView.setOnClickListener(null);
    sendSMSClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
