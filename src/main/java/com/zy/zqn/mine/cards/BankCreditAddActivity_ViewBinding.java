package com.zy.zqn.mine.cards;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

/**
 * Wires BankCreditAddActivity's annotated fields and its click handler to views. The constructor
 * looks up each id under a root view, casts it to the field's type and stores it in the target.
 * Five of the views also get a listener that forwards clicks to onViewClicked, and they are
 * remembered so unbind can detach those listeners. unbind may run once; afterwards the target's
 * view fields are null.
 */
public class BankCreditAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null also marks the
   * bindings as cleared.
   */
  private BankCreditAddActivity target;

  /**
   * Views that carry forwarded click listeners, kept only so unbind can remove those listeners.
   */
  private View cLeftimgView;
  private View mButtonView;
  private View mBankNameView;
  private View mBillTimeLLView;
  private View mBackTimeLLView;

  @UiThread
  public BankCreditAddActivity_ViewBinding(BankCreditAddActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCreditAddActivity_ViewBinding(final BankCreditAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onViewClicked'");
    target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
    cLeftimgView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then passes
    // the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mButton, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.mButton, "field 'mButton'", Button.class);
    mButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.mEditName, "field 'mEditName'", TextView.class);
    target.mCardNum = Utils.findRequiredViewAsType(source, R.id.mCardNum, "field 'mCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mBankName, "field 'mBankName' and method 'onViewClicked'");
    target.mBankName = Utils.castView(view, R.id.mBankName, "field 'mBankName'", TextView.class);
    mBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mPhone, "field 'mPhone'", EditText.class);
    target.mBillTime = Utils.findRequiredViewAsType(source, R.id.mBillTime, "field 'mBillTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBillTimeLL, "field 'mBillTimeLL' and method 'onViewClicked'");
    target.mBillTimeLL = Utils.castView(view, R.id.mBillTimeLL, "field 'mBillTimeLL'", LinearLayout.class);
    mBillTimeLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBackTime = Utils.findRequiredViewAsType(source, R.id.mBackTime, "field 'mBackTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBackTimeLL, "field 'mBackTimeLL' and method 'onViewClicked'");
    target.mBackTimeLL = Utils.castView(view, R.id.mBackTimeLL, "field 'mBackTimeLL'", LinearLayout.class);
    mBackTimeLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCreditAddActivity target = this.target;
    // A second call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object counts as unbound from this point on.
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.cLeftimg = null;
    target.cTitle = null;
    target.mButton = null;
    target.mEditName = null;
    target.mCardNum = null;
    target.mBankName = null;
    target.mPhone = null;
    target.mBillTime = null;
    target.mBillTimeLL = null;
    target.mBackTime = null;
    target.mBackTimeLL = null;
    target.mAmount = null;

    // Removing the listeners stops them from calling onViewClicked on the unbound activity.
    cLeftimgView.setOnClickListener(null);
    cLeftimgView = null;
    mButtonView.setOnClickListener(null);
    mButtonView = null;
    mBankNameView.setOnClickListener(null);
    mBankNameView = null;
    mBillTimeLLView.setOnClickListener(null);
    mBillTimeLLView = null;
    mBackTimeLLView.setOnClickListener(null);
    mBackTimeLLView = null;
  }
}
