/*
 * Fills the four text fields of an income row holder from the row's view tree, and empties them
 * again on unbind.
 */
package com.zy.zqn.mine.income;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdapterIncome$ViewHolder_ViewBinding implements Unbinder {
  private AdapterIncome.ViewHolder target;

  @UiThread
  public AdapterIncome$ViewHolder_ViewBinding(AdapterIncome.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view for the id. It throws, naming the field, if no view has
    // that id or the view found is not a TextView.
    target.mType = Utils.findRequiredViewAsType(source, R.id.mType, "field 'mType'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mPhone, "field 'mPhone'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterIncome.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind a one-time call, because a second call finds null and
    // throws above.
    this.target = null;

    target.mType = null;
    target.mPhone = null;
    target.mTime = null;
    target.mAmount = null;
  }
}
