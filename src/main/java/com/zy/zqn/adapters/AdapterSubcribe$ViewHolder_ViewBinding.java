/*
 * Fills the five row views of AdapterSubcribe.ViewHolder from the inflated article item layout and
 * releases them in unbind, holding the holder reference only between those two calls.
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

public class AdapterSubcribe$ViewHolder_ViewBinding implements Unbinder {
  private AdapterSubcribe.ViewHolder target;

  @UiThread
  public AdapterSubcribe$ViewHolder_ViewBinding(AdapterSubcribe.ViewHolder target, View source) {
    this.target = target;

    // Every lookup requires the id to be present under source with the stated type; mType and
    // mIcon must be ImageViews and the other three TextViews.
    target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.mDetail, "field 'mDetail'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.mType, "field 'mType'", ImageView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.mIcon, "field 'mIcon'", ImageView.class);
    target.mEye = Utils.findRequiredViewAsType(source, R.id.mEye, "field 'mEye'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSubcribe.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first turns a later second unbind into an IllegalStateException rather
    // than a repeat clear.
    this.target = null;

    target.mName = null;
    target.mDetail = null;
    target.mType = null;
    target.mIcon = null;
    target.mEye = null;
  }
}
