/*
 * Holds the view lookups for one plan row of the plan list: the constructor looks up the nine
 * children of the row view by id, as text or progress views, and stores them in the holder, while
 * unbind nulls them again. The row holder's ButterKnife.bind call reaches this class by its name.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdapterPlanList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterPlanList.ViewHolder target;

  @UiThread
  public AdapterPlanList$ViewHolder_ViewBinding(AdapterPlanList.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another class, so the
    // layout and these ids must change together.
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.mRate, "field 'mRate'", TextView.class);
    target.progressBarH = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progressBarH'", ProgressBar.class);
    target.progressBarText = Utils.findRequiredViewAsType(source, R.id.progress_bar_Text, "field 'progressBarText'", TextView.class);
    target.progressBarHBack = Utils.findRequiredViewAsType(source, R.id.progress_bar_h_back, "field 'progressBarHBack'", ProgressBar.class);
    target.progressBarHBackText = Utils.findRequiredViewAsType(source, R.id.progress_bar_h_back_text, "field 'progressBarHBackText'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.mStartTime, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.mEndTime, "field 'mEndTime'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.mType, "field 'mType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPlanList.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmount = null;
    target.mRate = null;
    target.progressBarH = null;
    target.progressBarText = null;
    target.progressBarHBack = null;
    target.progressBarHBackText = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mType = null;
  }
}
