/*
 * Fills the five view fields of an AdapterPlanDetail.HeaderViewHolder from the header layout by
 * resource id, with donutProgress read from id donut_progress, and unbind sets them back to null.
 * Each lookup throws if its id is missing or the view has a different class. A second unbind
 * throws because target is already null.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.zy.zqn.R;

public class AdapterPlanDetail$HeaderViewHolder_ViewBinding implements Unbinder {
  private AdapterPlanDetail.HeaderViewHolder target;

  @UiThread
  public AdapterPlanDetail$HeaderViewHolder_ViewBinding(AdapterPlanDetail.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    target.mBackTime = Utils.findRequiredViewAsType(source, R.id.mBackTime, "field 'mBackTime'", TextView.class);
    target.mServeAmount = Utils.findRequiredViewAsType(source, R.id.mServeAmount, "field 'mServeAmount'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", TextView.class);
    target.mStop = Utils.findRequiredViewAsType(source, R.id.mStop, "field 'mStop'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPlanDetail.HeaderViewHolder target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.donutProgress = null;
    target.mBackTime = null;
    target.mServeAmount = null;
    target.mAmount = null;
    target.mStop = null;
  }
}
