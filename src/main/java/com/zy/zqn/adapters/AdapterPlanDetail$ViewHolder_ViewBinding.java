/*
 * Fills the five view fields of an AdapterPlanDetail.ViewHolder from a plan step row by resource
 * id and clears them in unbind, which may run only once. The TextView with id mType goes into the
 * field mType1, so the holder's own Integer mType is left alone.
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

public class AdapterPlanDetail$ViewHolder_ViewBinding implements Unbinder {
  private AdapterPlanDetail.ViewHolder target;

  @UiThread
  public AdapterPlanDetail$ViewHolder_ViewBinding(AdapterPlanDetail.ViewHolder target,
      View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
    // The field name differs from the id here, and the quoted name mType1 is the one that appears
    // in the exception if the view is missing.
    target.mType1 = Utils.findRequiredViewAsType(source, R.id.mType, "field 'mType1'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.mStatus, "field 'mStatus'", TextView.class);
    target.mStatusImage = Utils.findRequiredViewAsType(source, R.id.mStatusImage, "field 'mStatusImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPlanDetail.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mType1 = null;
    target.mAmount = null;
    target.mStatus = null;
    target.mStatusImage = null;
  }
}
