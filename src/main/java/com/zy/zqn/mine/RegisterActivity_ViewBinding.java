/*
 * Binds the register screen's views into RegisterActivity and routes their clicks to it. The
 * constructor looks up each view by ID, stores the typed views in the activity's fields, and
 * attaches debounced listeners that all call target.onViewClicked. Views that get listeners are
 * also kept in this object's own fields, so that unbind() can detach those listeners later. Call
 * unbind() once, after binding; it clears both the activity fields and the local references.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These listener-holding views are kept separately from the activity fields because unbind()
   * must reach them after it has nulled the target.
   */
  private View registerClickView;
  private View wechatClickView;
  private View yinshiClickView;
  private View yonghClickView;
  private View getCodeClickView;
  private View passWordLoginClickView;
  private View phoneLoginClickView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so every ID below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.mUsername, "field 'mUsername'", EditText.class);
    target.mPass = Utils.findRequiredViewAsType(source, R.id.mPass, "field 'mPass'", EditText.class);
    // One lookup serves both the mRegister field and its click listener, so the same View object
    // is cast and also stored in registerClickView.
    view = Utils.findRequiredView(source, R.id.mRegister, "field 'mRegister' and method 'onViewClicked'");
    target.mRegister = Utils.castView(view, R.id.mRegister, "field 'mRegister'", TextView.class);
    registerClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has been handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onViewClicked, so the activity must tell the
        // buttons apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mWechat, "field 'mWechat' and method 'onViewClicked'");
    target.mWechat = Utils.castView(view, R.id.mWechat, "field 'mWechat'", ImageView.class);
    wechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinshixieyi, "field 'yinshi' and method 'onViewClicked'");
    target.yinshi = Utils.castView(view, R.id.yinshixieyi, "field 'yinshi'", TextView.class);
    yinshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "field 'yongh' and method 'onViewClicked'");
    target.yongh = Utils.castView(view, R.id.yonghuxieyi, "field 'yongh'", TextView.class);
    yonghClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_register_code = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'et_register_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPassWordLogin, "field 'mPassWordLogin' and method 'onViewClicked'");
    target.mPassWordLogin = Utils.castView(view, R.id.mPassWordLogin, "field 'mPassWordLogin'", TextView.class);
    passWordLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mPhoneLogin has no activity field; only its listener is bound, so this class holds its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.mPhoneLogin, "method 'onViewClicked'");
    phoneLoginClickView = view;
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
    RegisterActivity target = this.target;
    // A second unbind() throws because the first call left target as null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any unbind() that fails partway still counts as
    // done.
    this.target = null;

    target.mUsername = null;
    target.mPass = null;
    target.mRegister = null;
    target.mWechat = null;
    target.yinshi = null;
    target.yongh = null;
    target.et_register_code = null;
    target.tv_get_code = null;
    target.mPassWordLogin = null;

    // Detaching listeners stops the views from keeping the activity reachable through the
    // anonymous listeners that capture target.
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    yinshiClickView.setOnClickListener(null);
    yinshiClickView = null;
    yonghClickView.setOnClickListener(null);
    yonghClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    passWordLoginClickView.setOnClickListener(null);
    passWordLoginClickView = null;
    phoneLoginClickView.setOnClickListener(null);
    phoneLoginClickView = null;
  }
}
