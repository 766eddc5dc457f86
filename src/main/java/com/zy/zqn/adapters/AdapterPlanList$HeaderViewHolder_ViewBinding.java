/*
 * Holds the view lookups for the plan list's header row: the constructor finds each required child
 * of the header view by id and stores it in the matching holder field, and unbind clears those
 * fields again. ButterKnife.bind in the holder's constructor reaches this class by its name, so
 * the constructor runs once for each header holder.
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

public class AdapterPlanList$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private AdapterPlanList.HeaderViewHolder target;

  @UiThread
  public AdapterPlanList$HeaderViewHolder_ViewBinding(AdapterPlanList.HeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not of the given
    // class; the quoted field name only appears in that error message.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.mIcon, "field 'mIcon'", ImageView.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.mBankName, "field 'mBankName'", TextView.class);
    target.mBankType = Utils.findRequiredViewAsType(source, R.id.mBankType, "field 'mBankType'", TextView.class);
    target.mBankNum = Utils.findRequiredViewAsType(source, R.id.mBankNum, "field 'mBankNum'", TextView.class);
    target.mDays = Utils.findRequiredViewAsType(source, R.id.mDays, "field 'mDays'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", TextView.class);
    target.mLeftText = Utils.findRequiredViewAsType(source, R.id.mLeftText, "field 'mLeftText'", TextView.class);
    target.mLeftLine = Utils.findRequiredViewAsType(source, R.id.mLeftLine, "field 'mLeftLine'", TextView.class);
    target.mRightText = Utils.findRequiredViewAsType(source, R.id.mRightText, "field 'mRightText'", TextView.class);
    target.mRightLine = Utils.findRequiredViewAsType(source, R.id.mRightLine, "field 'mRightLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPlanList.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mBankName = null;
    target.mBankType = null;
    target.mBankNum = null;
    target.mDays = null;
    target.mAmount = null;
    target.mLeftText = null;
    target.mLeftLine = null;
    target.mRightText = null;
    target.mRightLine = null;
  }
}
