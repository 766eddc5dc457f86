/*
 * Fills the many view fields of CashDetailActivity from a view tree and wires the back view to
 * both of its click handlers. unbind nulls the fields, removes that listener and may run only
 * once.
 */
package com.zy.zqn.mine.cash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class CashDetailActivity_ViewBinding implements Unbinder {
  private CashDetailActivity target;

  private View cLeftimgView;

  @UiThread
  public CashDetailActivity_ViewBinding(CashDetailActivity target) {
    // Without a root, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashDetailActivity_ViewBinding(final CashDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'mTitle'", TextView.class);
    // One lookup serves the field and both handlers; the description string appears in the error
    // thrown if c_leftimg is missing.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg', method 'onViewClicked', and method 'onClick'");
    target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
    cLeftimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run for every debounced click, onViewClicked first and then onClick.
        target.onViewClicked(p0);
        target.onClick();
      }
    });
    // Every remaining lookup throws if my_cash_detail lacks the id, so layout ids and fields must
    // change together.
    target.titleAll = Utils.findRequiredViewAsType(source, R.id.title_all, "field 'titleAll'", RelativeLayout.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.mCardName, "field 'mCardName'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", TextView.class);
    target.mcdTip1 = Utils.findRequiredViewAsType(source, R.id.mcd_tip1, "field 'mcdTip1'", TextView.class);
    target.mcdImg = Utils.findRequiredViewAsType(source, R.id.mcd_img, "field 'mcdImg'", ImageView.class);
    target.mcdTip2 = Utils.findRequiredViewAsType(source, R.id.mcd_tip2, "field 'mcdTip2'", TextView.class);
    target.mcdTip3 = Utils.findRequiredViewAsType(source, R.id.mcd_tip3, "field 'mcdTip3'", TextView.class);
    target.mcdTip4 = Utils.findRequiredViewAsType(source, R.id.mcd_tip4, "field 'mcdTip4'", TextView.class);
    target.mcdTip5 = Utils.findRequiredViewAsType(source, R.id.mcd_tip5, "field 'mcdTip5'", TextView.class);
    target.mcdTip6 = Utils.findRequiredViewAsType(source, R.id.mcd_tip6, "field 'mcdTip6'", TextView.class);
    target.mCash = Utils.findRequiredViewAsType(source, R.id.mCash, "field 'mCash'", TextView.class);
    target.mServeAmount = Utils.findRequiredViewAsType(source, R.id.mServeAmount, "field 'mServeAmount'", TextView.class);
    target.mAplyTime = Utils.findRequiredViewAsType(source, R.id.mAplyTime, "field 'mAplyTime'", TextView.class);
    target.mHasTime = Utils.findRequiredViewAsType(source, R.id.mHasTime, "field 'mHasTime'", TextView.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.mBankName, "field 'mBankName'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.mOrderId, "field 'mOrderId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDetailActivity target = this.target;
    // After the first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.cLeftimg = null;
    target.titleAll = null;
    target.mCardName = null;
    target.mAmount = null;
    target.mcdTip1 = null;
    target.mcdImg = null;
    target.mcdTip2 = null;
    target.mcdTip3 = null;
    target.mcdTip4 = null;
    target.mcdTip5 = null;
    target.mcdTip6 = null;
    target.mCash = null;
    target.mServeAmount = null;
    target.mAplyTime = null;
    target.mHasTime = null;
    target.mBankName = null;
    target.mOrderId = null;

    // Clearing the listener releases the anonymous class that holds the activity.
    cLeftimgView.setOnClickListener(null);
    cLeftimgView = null;
  }
}
