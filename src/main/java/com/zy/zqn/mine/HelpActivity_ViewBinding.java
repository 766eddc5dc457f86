/*
 * Binds HelpActivity's title view and connects two click targets to its onViewClicked handler
 * through debouncing listeners. The one-argument constructor looks views up from the window's
 * decor view. unbind clears the title field and both listeners. Neither clickable view is stored
 * in an activity field; each is kept only here so unbind can remove its listener.
 */
package com.zy.zqn.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View leftImgView;
  private View myHelpJinView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onViewClicked'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_help_jin, "method 'onViewClicked'");
    myHelpJinView = view;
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
    HelpActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    leftImgView.setOnClickListener(null);
    leftImgView = null;
    myHelpJinView.setOnClickListener(null);
    myHelpJinView = null;
  }
}
