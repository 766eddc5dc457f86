/*
 * Fills YingdaoActivity's RecyclerView field from its layout by id and nulls it on unbind.
 */
package com.zy.zqn;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YingdaoActivity_ViewBinding implements Unbinder {
  private YingdaoActivity target;

  @UiThread
  public YingdaoActivity_ViewBinding(YingdaoActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YingdaoActivity_ViewBinding(YingdaoActivity target, View source) {
    this.target = target;

    target.mShareRecy = Utils.findRequiredViewAsType(source, R.id.mShareRecy, "field 'mShareRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YingdaoActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareRecy = null;
  }
}
