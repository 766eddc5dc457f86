/*
 * Wires the back button and the two add-card rows of CardsActivity to its onViewClicked, passing
 * the clicked view so that method can tell them apart by id, and detaches all three on unbind. The
 * one-argument constructor searches the activity's whole window; the two-argument one searches the
 * given root. unbind works once; a second call throws because target is already null.
 */
package com.zy.zqn.mine.cards;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class CardsActivity_ViewBinding implements Unbinder {
  private CardsActivity target;

  /**
   * This and the next two views are kept only so unbind can remove their listeners.
   */
  private View cLeftimgView;

  private View llAddBankView;

  private View llAddBank1View;

  @UiThread
  public CardsActivity_ViewBinding(CardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardsActivity_ViewBinding(final CardsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, so all three views must exist in
    // the layout.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onViewClicked'");
    cLeftimgView = view;
    // Debounced so a quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_bank, "method 'onViewClicked'");
    llAddBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_bank1, "method 'onViewClicked'");
    llAddBank1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    cLeftimgView.setOnClickListener(null);
    cLeftimgView = null;
    llAddBankView.setOnClickListener(null);
    llAddBankView = null;
    llAddBank1View.setOnClickListener(null);
    llAddBank1View = null;
  }
}
