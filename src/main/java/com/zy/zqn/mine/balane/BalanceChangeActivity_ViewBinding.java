/*
 * Wires a BalanceChangeActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners to three of them. All
 * three listeners forward to the activity's single onClick(View). Those three views are also kept
 * in this object's own fields so unbind() can detach their listeners later. unbind() may run only
 * once; a second call throws because target is already null.
 */
package com.zy.zqn.mine.balane;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class BalanceChangeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and set to null there, which is how a repeated unbind is detected.
   */
  private BalanceChangeActivity target;

  /**
   * Kept only so unbind() can remove the listener on the back view c_leftimg; the next two fields
   * do the same for mAll and mButton.
   */
  private View view7f0901f6;

  private View view7f09057a;

  private View view7f090150;

  @UiThread
  public BalanceChangeActivity_ViewBinding(BalanceChangeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceChangeActivity_ViewBinding(final BalanceChangeActivity target, View source) {
    this.target = target;

    View view;
    target.cImage = Utils.findRequiredViewAsType(source, R.id.c_image, "field 'cImage'", ImageView.class);
    // This view fills a field and also gets a click listener, so it is looked up once untyped and
    // then cast. The description string names both uses for the error raised if the id is missing
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onClick'");
    target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
    view7f0901f6 = view;
    // All three listeners call the same onClick(View), and the activity tells them apart by v's
    // id; the debouncing wrapper keeps a rapid double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.webCloseRe = Utils.findRequiredViewAsType(source, R.id.web_close_re, "field 'webCloseRe'", RelativeLayout.class);
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
    target.titleAll = Utils.findRequiredViewAsType(source, R.id.title_all, "field 'titleAll'", RelativeLayout.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.mAmount, "field 'mAmount'", EditText.class);
    target.mIncome = Utils.findRequiredViewAsType(source, R.id.mIncome, "field 'mIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mAll, "field 'mAll' and method 'onClick'");
    target.mAll = Utils.castView(view, R.id.mAll, "field 'mAll'", TextView.class);
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButton, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.mButton, "field 'mButton'", Button.class);
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    target.cImage = null;
    target.cLeftimg = null;
    target.webCloseRe = null;
    target.cTitle = null;
    target.titleAll = null;
    target.mAmount = null;
    target.mIncome = null;
    target.mAll = null;
    target.mButton = null;

    // Removing each listener drops the reference to the activity that the anonymous listener
    // holds.
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
  }
}
