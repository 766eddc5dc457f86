/*
 * Looks up the six footer views of AdpaterBankPlan.FooterViewHolder by resource id when
 * constructed and writes them into the holder's fields. unbind() nulls those fields and the stored
 * holder, so binding happens once and unbinding at most once, in that order.
 */
package com.zy.zqn.mine.cards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdpaterBankPlan$FooterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. unbind() sets this to null, and that is how a repeat call is
   * detected.
   */
  private AdpaterBankPlan.FooterViewHolder target;

  @UiThread
  public AdpaterBankPlan$FooterViewHolder_ViewBinding(AdpaterBankPlan.FooterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from source
    // or the view is not of the given class.
    target.mMore = Utils.findRequiredViewAsType(source, R.id.mMore, "field 'mMore'", LinearLayout.class);
    target.mFootView = Utils.findRequiredViewAsType(source, R.id.mFootView, "field 'mFootView'", LinearLayout.class);
    target.mRetainAmount = Utils.findRequiredViewAsType(source, R.id.mRetainAmount, "field 'mRetainAmount'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", TextView.class);
    target.mServeAmount = Utils.findRequiredViewAsType(source, R.id.mServeAmount, "field 'mServeAmount'", TextView.class);
    target.mServeNum = Utils.findRequiredViewAsType(source, R.id.mServeNum, "field 'mServeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdpaterBankPlan.FooterViewHolder target = this.target;
    // A second unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMore = null;
    target.mFootView = null;
    target.mRetainAmount = null;
    target.mAmount = null;
    target.mServeAmount = null;
    target.mServeNum = null;
  }
}
