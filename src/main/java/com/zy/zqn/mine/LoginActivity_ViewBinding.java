/*
 * Connects LoginActivity to its layout. The constructor looks up six views, stores them in the
 * activity's fields, and gives seven views a debouncing click listener that forwards to
 * onViewClicked. unbind() reverses this by clearing those fields and detaching the listeners, and
 * it may run only once.
 */
package com.zy.zqn.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); null marks the bindings as already released.
   */
  private LoginActivity target;

  /**
   * This and the six view fields below are kept only so unbind() can detach their listeners.
   */
  private View loginView;

  private View wechatView;

  private View yinshiView;

  private View yonghView;

  private View registerView;

  private View phoneLoginView;

  private View forgetPwView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity layout.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired and cast helpers throw with the quoted description when the id is missing
    // or the view has another type, so binding fails rather than leaving a field null.
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.mUsername, "field 'mUsername'", EditText.class);
    target.mPass = Utils.findRequiredViewAsType(source, R.id.mPass, "field 'mPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mLogin, "field 'mLogin' and method 'onViewClicked'");
    target.mLogin = Utils.castView(view, R.id.mLogin, "field 'mLogin'", TextView.class);
    loginView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it after the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mWechat, "field 'mWechat' and method 'onViewClicked'");
    target.mWechat = Utils.castView(view, R.id.mWechat, "field 'mWechat'", ImageView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinshixieyi, "field 'yinshi' and method 'onViewClicked'");
    target.yinshi = Utils.castView(view, R.id.yinshixieyi, "field 'yinshi'", TextView.class);
    yinshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "field 'yongh' and method 'onViewClicked'");
    target.yongh = Utils.castView(view, R.id.yonghuxieyi, "field 'yongh'", TextView.class);
    yonghView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three views only receive a listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPhoneLogin, "method 'onViewClicked'");
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pw, "method 'onViewClicked'");
    forgetPwView = view;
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
    LoginActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops this object's and the activity's references to the
    // views after the layout is gone.
    target.mUsername = null;
    target.mPass = null;
    target.mLogin = null;
    target.mWechat = null;
    target.yinshi = null;
    target.yongh = null;

    loginView.setOnClickListener(null);
    loginView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    yinshiView.setOnClickListener(null);
    yinshiView = null;
    yonghView.setOnClickListener(null);
    yonghView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    forgetPwView.setOnClickListener(null);
    forgetPwView = null;
  }
}
