/*
 * Binds the time, type and amount text views of an AdapterDilogPlan.ViewHolder row by id and
 * clears them on unbind. A second unbind throws because the target is already null.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdapterDilogPlan$ViewHolder_ViewBinding implements Unbinder {
  private AdapterDilogPlan.ViewHolder target;

  @UiThread
  public AdapterDilogPlan$ViewHolder_ViewBinding(AdapterDilogPlan.ViewHolder target, View source) {
    this.target = target;

    // Lookups throw if an id is missing from the row layout or the view is not a TextView.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.mType, "field 'mType'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDilogPlan.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mType = null;
    target.mAmount = null;
  }
}
