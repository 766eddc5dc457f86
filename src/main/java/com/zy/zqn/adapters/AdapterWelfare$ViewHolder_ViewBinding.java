/*
 * Binds the single content image of an AdapterWelfare row and releases it in unbind, which may run
 * only once per binding since the cleared target makes a repeat throw.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdapterWelfare$ViewHolder_ViewBinding implements Unbinder {
  private AdapterWelfare.ViewHolder target;

  @UiThread
  public AdapterWelfare$ViewHolder_ViewBinding(AdapterWelfare.ViewHolder target, View source) {
    this.target = target;

    // The row layout must contain mContentImage as an ImageView for this lookup to succeed.
    target.mContentImage = Utils.findRequiredViewAsType(source, R.id.mContentImage, "field 'mContentImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterWelfare.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentImage = null;
  }
}
