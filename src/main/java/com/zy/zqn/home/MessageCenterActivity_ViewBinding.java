/*
 * Connects MessageCenterActivity to its layout. The constructor looks up each view by id, casts it
 * into the matching field of the activity, and gives the four clickable views a listener that
 * forwards to onViewClicked. unbind reverses this by clearing the fields and detaching those
 * listeners, and it can succeed only once per binding.
 */
package com.zy.zqn.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; it is null once unbound, which is how a second unbind
   * is detected.
   */
  private MessageCenterActivity target;

  /**
   * The four clickable views are kept here as well, so unbind can remove their click listeners
   * after the activity's fields have been cleared.
   */
  private View layoutBackView;

  private View layoutRightView;

  private View mLeftTextView;

  private View mRightTextView;

  /**
   * Searches the whole window through the decor view, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from source, naming the field in its
    // message, instead of leaving the field null.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    // The view is found once and then cast, so the same object fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession before handing the view
    // to onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRight = Utils.findRequiredViewAsType(source, R.id.mRight, "field 'mRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLeftText, "field 'mLeftText' and method 'onViewClicked'");
    target.mLeftText = Utils.castView(view, R.id.mLeftText, "field 'mLeftText'", TextView.class);
    mLeftTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLineleft = Utils.findRequiredViewAsType(source, R.id.mLineleft, "field 'mLineleft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRightText, "field 'mRightText' and method 'onViewClicked'");
    target.mRightText = Utils.castView(view, R.id.mRightText, "field 'mRightText'", TextView.class);
    mRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLineRight = Utils.findRequiredViewAsType(source, R.id.mLineRight, "field 'mLineRight'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", LinearLayout.class);
    target.mLeftTip = Utils.findRequiredViewAsType(source, R.id.mLeftTip, "field 'mLeftTip'", ImageView.class);
    target.mRightTip = Utils.findRequiredViewAsType(source, R.id.mRightTip, "field 'mRightTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails the check above instead of running
    // twice.
    this.target = null;

    target.layoutTitle = null;
    target.layoutBack = null;
    target.mRight = null;
    target.layoutRight = null;
    target.mLeftText = null;
    target.mLineleft = null;
    target.mRightText = null;
    target.mLineRight = null;
    target.mContent = null;
    target.mLeftTip = null;
    target.mRightTip = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    mLeftTextView.setOnClickListener(null);
    mLeftTextView = null;
    mRightTextView.setOnClickListener(null);
    mRightTextView = null;
  }
}
