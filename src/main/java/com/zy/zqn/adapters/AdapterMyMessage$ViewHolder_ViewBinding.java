/*
 * Looks up each required child view of a message row by resource id and stores it, typed, in the
 * matching field of an AdapterMyMessage.ViewHolder; unbind later clears those same fields. The
 * constructor must finish before the holder's fields are read, and unbind may run only once.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdapterMyMessage$ViewHolder_ViewBinding implements Unbinder {
  private AdapterMyMessage.ViewHolder target;

  @UiThread
  public AdapterMyMessage$ViewHolder_ViewBinding(AdapterMyMessage.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if source lacks the id or the view
    // is not of the given class, so the row layout must contain all ten ids below.
    target.mCard = Utils.findRequiredViewAsType(source, R.id.mCard, "field 'mCard'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.mType, "field 'mType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.mAccount, "field 'mAccount'", TextView.class);
    target.mQes = Utils.findRequiredViewAsType(source, R.id.mQes, "field 'mQes'", TextView.class);
    target.mReason = Utils.findRequiredViewAsType(source, R.id.mReason, "field 'mReason'", TextView.class);
    target.mTimeTop = Utils.findRequiredViewAsType(source, R.id.mTimeTop, "field 'mTimeTop'", TextView.class);
    target.mCenterLL = Utils.findRequiredViewAsType(source, R.id.mCenterLL, "field 'mCenterLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMyMessage.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the null check above and throw,
    // instead of nulling the fields again.
    this.target = null;

    target.mCard = null;
    target.mTitle = null;
    target.mAmount = null;
    target.mType = null;
    target.mTime = null;
    target.mAccount = null;
    target.mQes = null;
    target.mReason = null;
    target.mTimeTop = null;
    target.mCenterLL = null;
  }
}
