/*
 * Butter Knife Unbinder for ShareListActivity: it fills the Activity's RecyclerView field from the
 * layout by id and clears it on unbind.
 */
package com.zy.zqn.tools;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class ShareListActivity_ViewBinding implements Unbinder {
  private ShareListActivity target;

  @UiThread
  public ShareListActivity_ViewBinding(ShareListActivity target) {
    // Uses the window's decor view as the root, so the Activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareListActivity_ViewBinding(final ShareListActivity target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a RecyclerView; the string names the
    // field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
