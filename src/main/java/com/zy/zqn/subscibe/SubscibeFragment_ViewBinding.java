/*
 * Binds SubscibeFragment's RecyclerView field from the fragment's view for ButterKnife, and unbind
 * clears it once. A second unbind throws, because target is already null by then.
 */
package com.zy.zqn.subscibe;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class SubscibeFragment_ViewBinding implements Unbinder {
  private SubscibeFragment target;

  @UiThread
  public SubscibeFragment_ViewBinding(final SubscibeFragment target, View source) {
    this.target = target;

    // Throws an exception naming mRecyclerView if the id is missing from source or the view is not
    // a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscibeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
