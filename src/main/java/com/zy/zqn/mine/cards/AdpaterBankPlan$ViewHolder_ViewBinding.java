/*
 * Binds the six channel-row views of AdpaterBankPlan.ViewHolder by id on construction and nulls
 * them in unbind(), which may run only once.
 */
package com.zy.zqn.mine.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdpaterBankPlan$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder. unbind() nulls it, which is what makes a repeat call throw.
   */
  private AdpaterBankPlan.ViewHolder target;

  @UiThread
  public AdpaterBankPlan$ViewHolder_ViewBinding(AdpaterBankPlan.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the class
    // differs. For example, mRecommen and mSelect must be ImageViews.
    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.mChannelName, "field 'mChannelName'", TextView.class);
    target.mRecommen = Utils.findRequiredViewAsType(source, R.id.mRecommen, "field 'mRecommen'", ImageView.class);
    target.mBinded = Utils.findRequiredViewAsType(source, R.id.mBinded, "field 'mBinded'", TextView.class);
    target.mSelect = Utils.findRequiredViewAsType(source, R.id.mSelect, "field 'mSelect'", ImageView.class);
    target.mDayLimit = Utils.findRequiredViewAsType(source, R.id.mDayLimit, "field 'mDayLimit'", TextView.class);
    target.mCardLimit = Utils.findRequiredViewAsType(source, R.id.mCardLimit, "field 'mCardLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdpaterBankPlan.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelName = null;
    target.mRecommen = null;
    target.mBinded = null;
    target.mSelect = null;
    target.mDayLimit = null;
    target.mCardLimit = null;
  }
}
