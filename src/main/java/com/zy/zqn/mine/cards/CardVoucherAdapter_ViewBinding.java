/*
 * Finds the view with id mButton under source and forwards its clicks to
 * CardVoucherAdapter.onViewClicked, then removes that listener on unbind. A second unbind throws
 * because target is already cleared.
 */
package com.zy.zqn.mine.cards;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class CardVoucherAdapter_ViewBinding implements Unbinder {
  private CardVoucherAdapter target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View mButtonView;

  @UiThread
  public CardVoucherAdapter_ViewBinding(final CardVoucherAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mButton, "method 'onViewClicked'");
    mButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mButtonView.setOnClickListener(null);
    mButtonView = null;
  }
}
