/*
 * Connects LevelRuleActivity's back button to its onClick. The constructor finds c_leftimg under
 * the window's decor view or a given root, keeps it, and installs a debouncing listener that
 * forwards taps. unbind may run once: it detaches the listener and drops both references, and a
 * second call throws IllegalStateException.
 */
package com.zy.zqn.mine.level;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class LevelRuleActivity_ViewBinding implements Unbinder {
  private LevelRuleActivity target;

  private View cLeftimgView;

  @UiThread
  public LevelRuleActivity_ViewBinding(LevelRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelRuleActivity_ViewBinding(final LevelRuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no c_leftimg, so the bound layout must contain it.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onClick'");
    cLeftimgView = view;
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
  }
}
