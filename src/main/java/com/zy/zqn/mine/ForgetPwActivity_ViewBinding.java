/*
 * Binds the views and click handlers for ForgetPwActivity in the way Butter Knife does. The
 * constructor looks up each bound view in the source view, casts it to its field type, and stores
 * it in the activity. For each clickable id it installs a DebouncingOnClickListener, which
 * forwards the click to onViewClicked. unbind reverses this by clearing the activity's fields and
 * removing each listener.
 */
package com.zy.zqn.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class ForgetPwActivity_ViewBinding implements Unbinder {
  private ForgetPwActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener. mWechat only gets a
   * listener and no activity field.
   */
  private View tvModifyPwdView;
  private View yinshiView;
  private View yonghuView;
  private View tvGetCodeView;
  private View wechatView;

  @UiThread
  public ForgetPwActivity_ViewBinding(ForgetPwActivity target) {
    // Without an explicit source, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwActivity_ViewBinding(final ForgetPwActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or has the wrong
    // type. The quoted text names the field and method in that error.
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.mUsername, "field 'mUsername'", EditText.class);
    target.mPass = Utils.findRequiredViewAsType(source, R.id.mPass, "field 'mPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_pwd, "field 'tv_modify_pwd' and method 'onViewClicked'");
    target.tv_modify_pwd = Utils.castView(view, R.id.tv_modify_pwd, "field 'tv_modify_pwd'", TextView.class);
    tvModifyPwdView = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a double tap does not send two
    // requests.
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
    yonghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_register_code = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'et_register_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mWechat, "method 'onViewClicked'");
    wechatView = view;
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
    ForgetPwActivity target = this.target;
    // A second call fails here, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsername = null;
    target.mPass = null;
    target.tv_modify_pwd = null;
    target.yinshi = null;
    target.yongh = null;
    target.et_register_code = null;
    target.tv_get_code = null;

    // Removing the listeners drops their references to the activity.
    tvModifyPwdView.setOnClickListener(null);
    tvModifyPwdView = null;
    yinshiView.setOnClickListener(null);
    yinshiView = null;
    yonghuView.setOnClickListener(null);
    yonghuView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
