/*
 * Wires UserCallbackActivity's title, feedback box and commit button into its fields, and sends
 * commit and back-icon clicks to onViewClicked. The constructor does the lookups and attaches
 * debounced listeners. Views that carry listeners are also held here so unbind() can remove them.
 * unbind() may run only once.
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

public class UserCallbackActivity_ViewBinding implements Unbinder {
  private UserCallbackActivity target;

  private View commitClickView;
  private View leftImgClickView;

  @UiThread
  public UserCallbackActivity_ViewBinding(UserCallbackActivity target) {
    // The decor view serves as the lookup root, so the IDs must belong to the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCallbackActivity_ViewBinding(final UserCallbackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its ID is absent or the view has a different type, so a
    // layout change without a matching ID fails right here.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'mTitle'", TextView.class);
    target.et_user_callback = Utils.findRequiredViewAsType(source, R.id.et_user_callback, "field 'et_user_callback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon c_leftimg gets only a listener and no activity field, so leftImgClickView is
    // its only reference.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onViewClicked'");
    leftImgClickView = view;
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
    UserCallbackActivity target = this.target;
    // A null target means unbind() already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.et_user_callback = null;
    target.tv_commit = null;

    // Removing the listeners breaks the path from the views back to the activity held in the
    // listener closures.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    leftImgClickView.setOnClickListener(null);
    leftImgClickView = null;
  }
}
