/*
 * Wires the five text views of an AdapterBalanceOrderList.ViewHolder to views found by id in the
 * row layout, and clears them again on unbind. The constructor fills the holder's fields. unbind
 * nulls those fields and drops the target, so it can run only once.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdapterBalanceOrderList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterBalanceOrderList.ViewHolder target;

  @UiThread
  public AdapterBalanceOrderList$ViewHolder_ViewBinding(AdapterBalanceOrderList.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView, and puts the quoted field name in that message.
    target.mType = Utils.findRequiredViewAsType(source, R.id.mType, "field 'mType'", TextView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.mAccount, "field 'mAccount'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.mStatus, "field 'mStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterBalanceOrderList.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the check above.
    this.target = null;

    target.mType = null;
    target.mAccount = null;
    target.mTime = null;
    target.mAmount = null;
    target.mStatus = null;
  }
}
