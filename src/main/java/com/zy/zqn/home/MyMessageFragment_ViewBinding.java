/*
 * Fills MyMessageFragment's RecyclerView and XRefreshView fields from source by id. It fails with
 * the field named in the message if a view is missing or has another type, and unbind sets both
 * fields back to null.
 */
package com.zy.zqn.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;

public class MyMessageFragment_ViewBinding implements Unbinder {
  private MyMessageFragment target;

  @UiThread
  public MyMessageFragment_ViewBinding(final MyMessageFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of touching
    // the fragment again.
    this.target = null;

    target.mRecyclerView = null;
    target.xrefreshview = null;
  }
}
