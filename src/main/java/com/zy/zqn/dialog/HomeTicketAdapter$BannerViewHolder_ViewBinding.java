/*
 * Binding for the coupon adapter's row holder: the constructor finds three TextViews in the row
 * view by id and stores them on the holder, and unbind clears them again, which may happen only
 * once per binding.
 */
package com.zy.zqn.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class HomeTicketAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private HomeTicketAdapter.BannerViewHolder target;

  @UiThread
  public HomeTicketAdapter$BannerViewHolder_ViewBinding(HomeTicketAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not a TextView,
    // so the layout must contain all three.
    target.mMoney1 = Utils.findRequiredViewAsType(source, R.id.mMoney1, "field 'mMoney1'", TextView.class);
    target.mAmount1 = Utils.findRequiredViewAsType(source, R.id.mAmount1, "field 'mAmount1'", TextView.class);
    target.mDetail1 = Utils.findRequiredViewAsType(source, R.id.mDetail1, "field 'mDetail1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTicketAdapter.BannerViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoney1 = null;
    target.mAmount1 = null;
    target.mDetail1 = null;
  }
}
