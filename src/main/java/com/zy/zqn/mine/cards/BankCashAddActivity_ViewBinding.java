/*
 * Binds the fields of BankCashAddActivity from its layout and routes taps on the back area, the
 * submit button and the bank-name field to the activity's onViewClicked, which switches on the
 * view id. Every lookup is required and happens in the constructor; unbind nulls the fields,
 * detaches the three click listeners and works only once.
 */
package com.zy.zqn.mine.cards;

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

public class BankCashAddActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null means the bindings were already cleared.
   */
  private BankCashAddActivity target;

  /**
   * Each of these three views is kept only so unbind can remove its listener.
   */
  private View cLeftimgClick;

  private View mButtonClick;

  private View mCardNameClick;

  @UiThread
  public BankCashAddActivity_ViewBinding(BankCashAddActivity target) {
    // The decor view is the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCashAddActivity_ViewBinding(final BankCashAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then also checks the view's type.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onViewClicked'");
    target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
    cLeftimgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mButton, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.mButton, "field 'mButton'", Button.class);
    mButtonClick = view;
    // Taps on submit go to onViewClicked, which starts validation and posting; the debouncing
    // listener drops a repeat tap within the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    target.mCardNum = Utils.findRequiredViewAsType(source, R.id.mCardNum, "field 'mCardNum'", EditText.class);
    // The bank name is a field and also clickable, opening the bank picker.
    view = Utils.findRequiredView(source, R.id.mCardName, "field 'mCardName' and method 'onViewClicked'");
    target.mCardName = Utils.castView(view, R.id.mCardName, "field 'mCardName'", TextView.class);
    mCardNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field is bound without a click handler.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mPhone, "field 'mPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCashAddActivity target = this.target;
    // Calling unbind twice throws rather than ignoring the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cLeftimg = null;
    target.cTitle = null;
    target.mButton = null;
    target.mName = null;
    target.mCardNum = null;
    target.mCardName = null;
    target.mPhone = null;

    // Removing listeners drops the anonymous classes that capture the activity.
    cLeftimgClick.setOnClickListener(null);
    cLeftimgClick = null;
    mButtonClick.setOnClickListener(null);
    mButtonClick = null;
    mCardNameClick.setOnClickListener(null);
    mCardNameClick = null;
  }
}
