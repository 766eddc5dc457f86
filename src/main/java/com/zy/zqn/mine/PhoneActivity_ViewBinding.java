/*
 * Connects PhoneActivity's fields and click handling to the views of its layout, and undoes that
 * connection on unbind. The constructor looks up each view by id and stores it into the activity's
 * field. It gives the seven clickable views a listener that forwards to onViewClicked, and keeps
 * its own reference to each of them so unbind can remove those listeners later. unbind clears the
 * activity fields and the listeners, and may run only once.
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

public class PhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private PhoneActivity target;

  private View mLoginView;
  private View mWechatView;
  private View mPasswordLoginView;
  private View mRegisterView;
  private View mGetCodeView;
  private View mPrivacyView;
  private View mUserAgreementView;

  @UiThread
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    // Without an explicit root, the activity's decor view is searched, which covers the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variant throw when the id is absent from the layout, putting
    // the description string into the message; castView likewise throws when the view has a
    // different type.
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.mUsername, "field 'mUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mLogin, "field 'mLogin' and method 'onViewClicked'");
    target.mLogin = Utils.castView(view, R.id.mLogin, "field 'mLogin'", TextView.class);
    mLoginView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, then calls
    // doClick, which hands the clicked view to onViewClicked to be dispatched by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mWechat, "field 'mWechat' and method 'onViewClicked'");
    target.mWechat = Utils.castView(view, R.id.mWechat, "field 'mWechat'", ImageView.class);
    mWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passwrodLogin, "field 'passwrodLogin' and method 'onViewClicked'");
    target.passwrodLogin = Utils.castView(view, R.id.passwrodLogin, "field 'passwrodLogin'", TextView.class);
    mPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onViewClicked'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    mRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    mGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code field, like the number field, gets no click listener because its id is not in the
    // @OnClick list.
    target.et_login_code = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'et_login_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yinshixieyi, "field 'yinshi' and method 'onViewClicked'");
    target.yinshi = Utils.castView(view, R.id.yinshixieyi, "field 'yinshi'", TextView.class);
    mPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "field 'yongh' and method 'onViewClicked'");
    target.yongh = Utils.castView(view, R.id.yonghuxieyi, "field 'yongh'", TextView.class);
    mUserAgreementView = view;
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
    PhoneActivity target = this.target;
    // Nulling target before the remaining steps marks the binding as cleared, even if a later step
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsername = null;
    target.mLogin = null;
    target.mWechat = null;
    target.passwrodLogin = null;
    target.tv_register = null;
    target.tv_get_code = null;
    target.et_login_code = null;
    target.yinshi = null;
    target.yongh = null;

    // Removing each listener drops its path back to the activity through the captured target; the
    // view fields are nulled afterwards.
    mLoginView.setOnClickListener(null);
    mLoginView = null;
    mWechatView.setOnClickListener(null);
    mWechatView = null;
    mPasswordLoginView.setOnClickListener(null);
    mPasswordLoginView = null;
    mRegisterView.setOnClickListener(null);
    mRegisterView = null;
    mGetCodeView.setOnClickListener(null);
    mGetCodeView = null;
    mPrivacyView.setOnClickListener(null);
    mPrivacyView = null;
    mUserAgreementView.setOnClickListener(null);
    mUserAgreementView = null;
  }
}
