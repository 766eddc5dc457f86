/*
 * Fills the four TextView fields of a CashAdapter row holder from the row's view and clears them
 * again on unbind. The holder's constructor creates it through ButterKnife.bind.
 */
package com.zy.zqn.mine.cash;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class CashAdapter$MyCashHolder_ViewBinding implements Unbinder {
  private CashAdapter.MyCashHolder target;

  @UiThread
  public CashAdapter$MyCashHolder_ViewBinding(CashAdapter.MyCashHolder target, View source) {
    this.target = target;

    // Each lookup throws if my_cash_item lacks the id, so the layout and these four ids must stay
    // in step.
    target.mciTime = Utils.findRequiredViewAsType(source, R.id.mci_time, "field 'mciTime'", TextView.class);
    target.mciCard = Utils.findRequiredViewAsType(source, R.id.mci_card, "field 'mciCard'", TextView.class);
    target.mciNum = Utils.findRequiredViewAsType(source, R.id.mci_num, "field 'mciNum'", TextView.class);
    target.mciStatus = Utils.findRequiredViewAsType(source, R.id.mci_status, "field 'mciStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashAdapter.MyCashHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mciTime = null;
    target.mciCard = null;
    target.mciNum = null;
    target.mciStatus = null;
  }
}
