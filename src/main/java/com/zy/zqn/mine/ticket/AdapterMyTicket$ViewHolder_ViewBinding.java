/*
 * Binds the six views of one AdapterMyTicket row to the holder's fields and clears them again. The
 * constructor looks each view up by id under the given source view, checks its class and stores it
 * on the holder. unbind nulls the same fields and works once per binding.
 */
package com.zy.zqn.mine.ticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdapterMyTicket$ViewHolder_ViewBinding implements Unbinder {
  private AdapterMyTicket.ViewHolder target;

  @UiThread
  public AdapterMyTicket$ViewHolder_ViewBinding(AdapterMyTicket.ViewHolder target, View source) {
    // Kept so unbind can later reach the same holder and clear its fields.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class; the quoted field name only feeds that error message.
    target.mTopImageView = Utils.findRequiredViewAsType(source, R.id.mTopImageView, "field 'mTopImageView'", ImageView.class);
    target.mTipTextView = Utils.findRequiredViewAsType(source, R.id.mTipTextView, "field 'mTipTextView'", TextView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.mTitleName, "field 'mTitleName'", TextView.class);
    target.mMoneyType = Utils.findRequiredViewAsType(source, R.id.mMoneyType, "field 'mMoneyType'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.mMoney, "field 'mMoney'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMyTicket.ViewHolder target = this.target;
    // target is nulled below, so a second unbind always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopImageView = null;
    target.mTipTextView = null;
    target.mTitleName = null;
    target.mMoneyType = null;
    target.mMoney = null;
    target.mTime = null;
  }
}
