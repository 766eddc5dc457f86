/*
 * Binds SettingActivity's views for the ButterKnife library. The constructor looks up each
 * required view in the source hierarchy and stores it in the activity's fields. It also routes
 * seven clickable views to the activity's single onViewClicked handler and keeps its own
 * references to those views. unbind reverses this once, nulling the activity's fields and removing
 * the click listeners; a second call throws. A lookup throws an exception naming the field if a
 * required id is missing or the view has another type.
 */
package com.zy.zqn.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners.
   */
  private View layoutBackView;

  private View changePayPasswordView;

  private View changePasswordView;

  private View callbackView;

  private View logoutView;

  private View textView;

  private View kefudianhuaView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A view with no click handler is found and cast in one step.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'layoutTitle'", TextView.class);
    // A clickable view is first found as a plain View and then cast for the activity field, and
    // the uncast reference is kept for unbind. The description string is what an error about that
    // view would show.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.c_leftimg, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // quick double tap runs onViewClicked once. Every click goes to the same method, which tells
    // the views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changePayPassword, "field 'changePayPassword' and method 'onViewClicked'");
    target.changePayPassword = Utils.castView(view, R.id.changePayPassword, "field 'changePayPassword'", LinearLayout.class);
    changePayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changePassword, "field 'changePassword' and method 'onViewClicked'");
    target.changePassword = Utils.castView(view, R.id.changePassword, "field 'changePassword'", LinearLayout.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callback, "field 'callback' and method 'onViewClicked'");
    target.callback = Utils.castView(view, R.id.callback, "field 'callback'", LinearLayout.class);
    callbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textVersion and txPhone get no click listener, so no view is stored for them.
    target.textVersion = Utils.findRequiredViewAsType(source, R.id.textversion, "field 'textVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text, "field 'text' and method 'onViewClicked'");
    target.text = Utils.castView(view, R.id.text, "field 'text'", TextView.class);
    textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefudianhua, "field 'kefudianhua' and method 'onViewClicked'");
    target.kefudianhua = Utils.castView(view, R.id.kefudianhua, "field 'kefudianhua'", LinearLayout.class);
    kefudianhuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.txPhone, "field 'txPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.layoutBack = null;
    target.changePayPassword = null;
    target.changePassword = null;
    target.callback = null;
    target.textVersion = null;
    target.logout = null;
    target.text = null;
    target.kefudianhua = null;
    target.txPhone = null;

    // The listeners are removed so these views no longer hold the activity through the click
    // closures.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    changePayPasswordView.setOnClickListener(null);
    changePayPasswordView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    callbackView.setOnClickListener(null);
    callbackView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    textView.setOnClickListener(null);
    textView = null;
    kefudianhuaView.setOnClickListener(null);
    kefudianhuaView = null;
  }
}
