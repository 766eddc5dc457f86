/*
 * Binds the seven views of one AdapterTicket row to the holder's fields and clears them again. The
 * constructor looks each view up by id under the given source view, checks its class and stores
 * it. unbind nulls every one of those fields and may run only once, because it also drops its
 * reference to the holder.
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

public class AdapterTicket$ViewHolder_ViewBinding implements Unbinder {
  private AdapterTicket.ViewHolder target;

  @UiThread
  public AdapterTicket$ViewHolder_ViewBinding(AdapterTicket.ViewHolder target, View source) {
    // Stored for unbind, which clears the fields through this reference.
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated class;
    // the quoted name appears only in that message.
    target.mTipTextView = Utils.findRequiredViewAsType(source, R.id.mTipTextView, "field 'mTipTextView'", TextView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.mTitleName, "field 'mTitleName'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.mMoney, "field 'mMoney'", TextView.class);
    target.mMoneyType = Utils.findRequiredViewAsType(source, R.id.mMoneyType, "field 'mMoneyType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
    target.mUser = Utils.findRequiredViewAsType(source, R.id.mUser, "field 'mUser'", TextView.class);
    target.mTipImageView = Utils.findRequiredViewAsType(source, R.id.mTipImageView, "field 'mTipImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTicket.ViewHolder target = this.target;
    // A repeated unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTipTextView = null;
    target.mTitleName = null;
    target.mMoney = null;
    target.mMoneyType = null;
    target.mTime = null;
    target.mUser = null;
    target.mTipImageView = null;
  }
}
