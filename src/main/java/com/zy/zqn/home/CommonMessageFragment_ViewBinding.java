/*
 * Looks up the fragment's XRefreshView and RecyclerView in source and stores them in its fields,
 * and unbind nulls them again. The description strings name the field in the error raised when an
 * id is missing or has the wrong type.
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

public class CommonMessageFragment_ViewBinding implements Unbinder {
  private CommonMessageFragment target;

  @UiThread
  public CommonMessageFragment_ViewBinding(final CommonMessageFragment target, View source) {
    this.target = target;

    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonMessageFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrefreshview = null;
    target.mRecyclerView = null;
  }
}
