/*
 * Binds the row views of an AdapterHotArt.ViewHolder by id: three text views and two image views.
 * unbind nulls all five fields and the target, so it works once and then throws
 * IllegalStateException.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdapterHotArt$ViewHolder_ViewBinding implements Unbinder {
  private AdapterHotArt.ViewHolder target;

  @UiThread
  public AdapterHotArt$ViewHolder_ViewBinding(AdapterHotArt.ViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.mDetail, "field 'mDetail'", TextView.class);
    // mType and mIcon are looked up as ImageView. If the view with that id is missing or has
    // another type, the lookup throws with the quoted field name.
    target.mType = Utils.findRequiredViewAsType(source, R.id.mType, "field 'mType'", ImageView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.mIcon, "field 'mIcon'", ImageView.class);
    target.mEye = Utils.findRequiredViewAsType(source, R.id.mEye, "field 'mEye'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterHotArt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mDetail = null;
    target.mType = null;
    target.mIcon = null;
    target.mEye = null;
  }
}
