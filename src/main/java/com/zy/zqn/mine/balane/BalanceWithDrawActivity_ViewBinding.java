/*
 * Connects BalanceWithDrawActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id in the given root and assigns it to the activity field. It
 * gives the back button, the bank row and the submit button debounced click listeners that all
 * call onViewClicked. Those three views are also kept here so unbind can detach their listeners.
 * unbind nulls every field and listener and may run once; a second call throws.
 */
package com.zy.zqn.mine.balane;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;
import com.zy.zqn.view.DrawableEditText;

public class BalanceWithDrawActivity_ViewBinding implements Unbinder {
  private BalanceWithDrawActivity target;

  private View cLeftimgView;
  private View bankReView;
  private View btnView;

  @UiThread
  public BalanceWithDrawActivity_ViewBinding(BalanceWithDrawActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceWithDrawActivity_ViewBinding(final BalanceWithDrawActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'title'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent from the layout and uses the description
    // string in its message; castView throws likewise when the view has another type.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'c_leftimg' and method 'onViewClicked'");
    target.c_leftimg = Utils.castView(view, R.id.c_leftimg, "field 'c_leftimg'", RelativeLayout.class);
    cLeftimgView = view;
    // Debounced, so a rapid repeat tap is ignored rather than calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.now_can_withDraw = Utils.findRequiredViewAsType(source, R.id.now_can_withDraw, "field 'now_can_withDraw'", TextView.class);
    target.realAmount = Utils.findRequiredViewAsType(source, R.id.realAmount, "field 'realAmount'", TextView.class);
    target.single_amount = Utils.findRequiredViewAsType(source, R.id.single_amount, "field 'single_amount'", TextView.class);
    target.want_withDraw = Utils.findRequiredViewAsType(source, R.id.want_withDraw, "field 'want_withDraw'", DrawableEditText.class);
    target.et_withdraw_ali = Utils.findRequiredViewAsType(source, R.id.et_withdraw_ali, "field 'et_withdraw_ali'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankRe, "field 'bankRe' and method 'onViewClicked'");
    target.bankRe = Utils.castView(view, R.id.bankRe, "field 'bankRe'", RelativeLayout.class);
    bankReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectedText = Utils.findRequiredViewAsType(source, R.id.selectedText, "field 'selectedText'", TextView.class);
    target.mMinDr = Utils.findRequiredViewAsType(source, R.id.mMinDr, "field 'mMinDr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceWithDrawActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.c_leftimg = null;
    target.now_can_withDraw = null;
    target.realAmount = null;
    target.single_amount = null;
    target.want_withDraw = null;
    target.et_withdraw_ali = null;
    target.bankRe = null;
    target.btn = null;
    target.selectedText = null;
    target.mMinDr = null;

    // Detaching the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    cLeftimgView.setOnClickListener(null);
    cLeftimgView = null;
    bankReView.setOnClickListener(null);
    bankReView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
