/*
 * Connects MyLevelActivity's back button, pay button and rules link to its onClick. The
 * constructor finds each of the three views under the window's decor view or a given root, keeps a
 * reference and installs a debouncing listener that forwards the tapped view, so onClick's switch
 * on the view id picks the action. unbind may run once: it clears the target, then detaches and
 * drops all three listeners; a second call throws IllegalStateException.
 */
package com.zy.zqn.mine.level;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class MyLevelActivity_ViewBinding implements Unbinder {
  private MyLevelActivity target;

  private View cLeftimgView;

  private View rlToPayView;

  private View cRightView;

  @UiThread
  public MyLevelActivity_ViewBinding(MyLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLevelActivity_ViewBinding(final MyLevelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from the layout, so all three ids must exist in
    // it.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onClick'");
    cLeftimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_pay, "method 'onClick'");
    rlToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_right, "method 'onClick'");
    cRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cLeftimgView.setOnClickListener(null);
    cLeftimgView = null;
    rlToPayView.setOnClickListener(null);
    rlToPayView = null;
    cRightView.setOnClickListener(null);
    cRightView = null;
  }
}
