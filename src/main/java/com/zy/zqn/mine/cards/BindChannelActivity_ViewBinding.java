/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on seven of
 * them to onClick, then undoes both in unbind. The constructor looks up each view by id under the
 * given root and casts it to its field's type. For each clickable view, it also keeps the view in
 * a view7f field and installs a debounced listener that forwards the click. unbind clears the
 * target and every field, then detaches the seven listeners; calling it a second time throws.
 */
package com.zy.zqn.mine.cards;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class BindChannelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as "already cleared".
   */
  private BindChannelActivity target;

  /**
   * Each view7f field keeps one clickable view so unbind can remove its listener without looking
   * it up again.
   */
  private View view7f0900ca;

  private View view7f0901fe;

  private View view7f0901c3;

  private View view7f090205;

  private View view7f0901e1;

  private View view7f09041b;

  private View view7f09041a;

  @UiThread
  public BindChannelActivity_ViewBinding(BindChannelActivity target) {
    // Uses the window's decor view as the root, so ids are searched across all of the activity's
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindChannelActivity_ViewBinding(final BindChannelActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports what needed it.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onClick'");
    target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
    view7f0900ca = view;
    // Forwards to the activity's single onClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field are found and cast in one call, with no listener.
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
    target.titleAll = Utils.findRequiredViewAsType(source, R.id.title_all, "field 'titleAll'", RelativeLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.mIcon, "field 'mIcon'", ImageView.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.mBankName, "field 'mBankName'", TextView.class);
    target.mBankType = Utils.findRequiredViewAsType(source, R.id.mBankType, "field 'mBankType'", TextView.class);
    target.mBankNum = Utils.findRequiredViewAsType(source, R.id.mBankNum, "field 'mBankNum'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.mEndTime, "field 'mEndTime'", TextView.class);
    target.mSalfCode = Utils.findRequiredViewAsType(source, R.id.mSalfCode, "field 'mSalfCode'", EditText.class);
    target.mEnTime = Utils.findRequiredViewAsType(source, R.id.mEnTime, "field 'mEnTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mEnTimeLL, "field 'mEnTimeLL' and method 'onClick'");
    target.mEnTimeLL = Utils.castView(view, R.id.mEnTimeLL, "field 'mEnTimeLL'", RelativeLayout.class);
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mPhone, "field 'mPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mAddressLL, "field 'mAddressLL' and method 'onClick'");
    target.mAddressLL = Utils.castView(view, R.id.mAddressLL, "field 'mAddressLL'", RelativeLayout.class);
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCode = Utils.findRequiredViewAsType(source, R.id.mCode, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mGetCode, "field 'mGetCode' and method 'onClick'");
    target.mGetCode = Utils.castView(view, R.id.mGetCode, "field 'mGetCode'", TextView.class);
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButton, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.mButton, "field 'mButton'", Button.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCodeLL = Utils.findRequiredViewAsType(source, R.id.mCodeLL, "field 'mCodeLL'", LinearLayout.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.mAddressEdit, "field 'mAddressEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tips2, "field 'tips2' and method 'onClick'");
    target.tips2 = Utils.castView(view, R.id.tips2, "field 'tips2'", ImageView.class);
    view7f09041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips1, "field 'tips1' and method 'onClick'");
    target.tips1 = Utils.castView(view, R.id.tips1, "field 'tips1'", ImageView.class);
    view7f09041a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindChannelActivity target = this.target;
    // Guards against a second unbind, since the target and view fields are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, which is why the activity's countdown
    // checks mGetCode before using it.
    target.cLeftimg = null;
    target.cTitle = null;
    target.titleAll = null;
    target.mIcon = null;
    target.mBankName = null;
    target.mBankType = null;
    target.mBankNum = null;
    target.mEndTime = null;
    target.mSalfCode = null;
    target.mEnTime = null;
    target.mEnTimeLL = null;
    target.mPhone = null;
    target.mAddressLL = null;
    target.mCode = null;
    target.mGetCode = null;
    target.mButton = null;
    target.mCodeLL = null;
    target.mAddressEdit = null;
    target.tips2 = null;
    target.tips1 = null;

    // Listeners are removed from the saved views so they no longer call into the activity.
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
    view7f09041a.setOnClickListener(null);
    view7f09041a = null;
  }
}
