/*
 * Connects the nine text views of the plan header, from the start and end times down to the
 * address line, to views found by id in the header layout. The constructor fills every field of
 * AdapterDilogPlan.HeaderViewHolder. unbind clears the same nine fields and forgets the target.
 * Because the target is nulled first, a second unbind throws IllegalStateException instead of
 * clearing again.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdapterDilogPlan$HeaderViewHolder_ViewBinding implements Unbinder {
  private AdapterDilogPlan.HeaderViewHolder target;

  @UiThread
  public AdapterDilogPlan$HeaderViewHolder_ViewBinding(AdapterDilogPlan.HeaderViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the quoted field
    // name in the message, so the header layout must contain all nine ids.
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.mStartTime, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.mEndTime, "field 'mEndTime'", TextView.class);
    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.mChannelName, "field 'mChannelName'", TextView.class);
    target.mActAmount = Utils.findRequiredViewAsType(source, R.id.mActAmount, "field 'mActAmount'", TextView.class);
    target.mAcrFre = Utils.findRequiredViewAsType(source, R.id.mAcrFre, "field 'mAcrFre'", TextView.class);
    target.mServeAmount = Utils.findRequiredViewAsType(source, R.id.mServeAmount, "field 'mServeAmount'", TextView.class);
    target.mServeNum = Utils.findRequiredViewAsType(source, R.id.mServeNum, "field 'mServeNum'", TextView.class);
    target.mRetainAmount = Utils.findRequiredViewAsType(source, R.id.mRetainAmount, "field 'mRetainAmount'", TextView.class);
    target.mAdress = Utils.findRequiredViewAsType(source, R.id.mAdress, "field 'mAdress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDilogPlan.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartTime = null;
    target.mEndTime = null;
    target.mChannelName = null;
    target.mActAmount = null;
    target.mAcrFre = null;
    target.mServeAmount = null;
    target.mServeNum = null;
    target.mRetainAmount = null;
    target.mAdress = null;
  }
}
