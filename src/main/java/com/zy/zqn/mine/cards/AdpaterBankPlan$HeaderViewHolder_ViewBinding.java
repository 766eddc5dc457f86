/*
 * Fills the eighteen view fields of AdpaterBankPlan.HeaderViewHolder by id when constructed, and
 * nulls them in unbind(). The holder itself keeps the views; this object only remembers which
 * holder to clear, so unbind() can run once after construction.
 */
package com.zy.zqn.mine.cards;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdpaterBankPlan$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were set. It is null after unbind(), which makes a later call throw.
   */
  private AdpaterBankPlan.HeaderViewHolder target;

  @UiThread
  public AdpaterBankPlan$HeaderViewHolder_ViewBinding(AdpaterBankPlan.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if source has no view with that
    // id or the view is not of the requested class.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.mIcon, "field 'mIcon'", ImageView.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.mBankName, "field 'mBankName'", TextView.class);
    target.mBankType = Utils.findRequiredViewAsType(source, R.id.mBankType, "field 'mBankType'", TextView.class);
    target.mBankNum = Utils.findRequiredViewAsType(source, R.id.mBankNum, "field 'mBankNum'", TextView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.mEdit, "field 'mEdit'", ImageView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", TextView.class);
    target.mBillTime = Utils.findRequiredViewAsType(source, R.id.mBillTime, "field 'mBillTime'", TextView.class);
    target.mBackTime = Utils.findRequiredViewAsType(source, R.id.mBackTime, "field 'mBackTime'", TextView.class);
    // mBackAmount and minAmount are requested as EditText, so those ids must be EditTexts (or
    // subclasses) in the header layout. The adapter attaches its text watchers to both.
    target.mBackAmount = Utils.findRequiredViewAsType(source, R.id.mBackAmount, "field 'mBackAmount'", EditText.class);
    target.mPlanDays = Utils.findRequiredViewAsType(source, R.id.mPlanDays, "field 'mPlanDays'", TextView.class);
    target.mPlanDaysLL = Utils.findRequiredViewAsType(source, R.id.mPlanDaysLL, "field 'mPlanDaysLL'", RelativeLayout.class);
    target.mPlanAdress = Utils.findRequiredViewAsType(source, R.id.mPlanAdress, "field 'mPlanAdress'", TextView.class);
    target.mPlanAdressLL = Utils.findRequiredViewAsType(source, R.id.mPlanAdressLL, "field 'mPlanAdressLL'", RelativeLayout.class);
    target.mPlanTicket = Utils.findRequiredViewAsType(source, R.id.mPlanTicket, "field 'mPlanTicket'", TextView.class);
    target.mPlanTicketLL = Utils.findRequiredViewAsType(source, R.id.mPlanTicketLL, "field 'mPlanTicketLL'", RelativeLayout.class);
    // The field niceSpinner is filled from the id spinner_code, not from an id of its own name,
    // and it is checked against android.widget.Spinner.
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_code, "field 'niceSpinner'", Spinner.class);
    target.mPlanDaysLL2 = Utils.findRequiredViewAsType(source, R.id.mPlanDaysLL2, "field 'mPlanDaysLL2'", RelativeLayout.class);
    target.minAmount = Utils.findRequiredViewAsType(source, R.id.minAmount, "field 'minAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdpaterBankPlan.HeaderViewHolder target = this.target;
    // Only the first call clears anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eighteen view fields are nulled; the holder's minAmountWatcher and
    // mBackAmountWatcher fields are left as they are.
    target.mIcon = null;
    target.mBankName = null;
    target.mBankType = null;
    target.mBankNum = null;
    target.mEdit = null;
    target.mAmount = null;
    target.mBillTime = null;
    target.mBackTime = null;
    target.mBackAmount = null;
    target.mPlanDays = null;
    target.mPlanDaysLL = null;
    target.mPlanAdress = null;
    target.mPlanAdressLL = null;
    target.mPlanTicket = null;
    target.mPlanTicketLL = null;
    target.niceSpinner = null;
    target.mPlanDaysLL2 = null;
    target.minAmount = null;
  }
}
