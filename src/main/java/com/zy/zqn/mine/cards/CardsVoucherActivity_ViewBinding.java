/*
 * Connects CardsVoucherActivity to its layout: the constructor looks up each required view by id,
 * casts it into the matching activity field, and routes clicks on the back button, the record link
 * and the three tab rows to onViewClicked through debouncing listeners. The clickable views are
 * also kept in fields of their own so that unbind can detach their listeners. unbind sets every
 * bound activity field to null, detaches those listeners, and throws IllegalStateException when
 * called a second time.
 */
package com.zy.zqn.mine.cards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;

public class CardsVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, so a null value means the bindings were
   * already released.
   */
  private CardsVoucherActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view; the four fields below
   * serve the same purpose.
   */
  private View cLeftimgClickView;

  private View cRightClickView;

  private View llUnUseClickView;

  private View llAlreadyUseClickView;

  private View llInvalidClickView;

  @UiThread
  public CardsVoucherActivity_ViewBinding(CardsVoucherActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardsVoucherActivity_ViewBinding(final CardsVoucherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description, when the id is not in the layout; castView
    // then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onViewClicked'");
    target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
    cLeftimgClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // screens or start two tab loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.tv_un_use = Utils.findRequiredViewAsType(source, R.id.tv_un_use, "field 'tv_un_use'", TextView.class);
    target.tv_already_use = Utils.findRequiredViewAsType(source, R.id.tv_already_use, "field 'tv_already_use'", TextView.class);
    target.tv_invalid = Utils.findRequiredViewAsType(source, R.id.tv_invalid, "field 'tv_invalid'", TextView.class);
    target.view_un_use = Utils.findRequiredView(source, R.id.view_un_use, "field 'view_un_use'");
    target.view_already_use = Utils.findRequiredView(source, R.id.view_already_use, "field 'view_already_use'");
    target.view_invalid = Utils.findRequiredView(source, R.id.view_invalid, "field 'view_invalid'");
    target.mBankNone = Utils.findRequiredViewAsType(source, R.id.mBankNone, "field 'mBankNone'", TextView.class);
    target.mBankNoneLL = Utils.findRequiredViewAsType(source, R.id.mBankNoneLL, "field 'mBankNoneLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.c_right, "field 'c_right' and method 'onViewClicked'");
    target.c_right = Utils.castView(view, R.id.c_right, "field 'c_right'", TextView.class);
    cRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three tab rows have no field in the activity, so they are looked up only to attach their
    // click handler.
    view = Utils.findRequiredView(source, R.id.ll_un_use, "method 'onViewClicked'");
    llUnUseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_already_use, "method 'onViewClicked'");
    llAlreadyUseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invalid, "method 'onViewClicked'");
    llInvalidClickView = view;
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
    CardsVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that runs late, such as a network reply, sees these fields as
    // null; getData's null check on mBankNoneLL covers that case for that field.
    target.cLeftimg = null;
    target.cTitle = null;
    target.mRecyclerView = null;
    target.xrefreshview = null;
    target.tv_un_use = null;
    target.tv_already_use = null;
    target.tv_invalid = null;
    target.view_un_use = null;
    target.view_already_use = null;
    target.view_invalid = null;
    target.mBankNone = null;
    target.mBankNoneLL = null;
    target.c_right = null;

    // Detaching the listeners keeps a late click from reaching onViewClicked once the activity's
    // fields are null.
    cLeftimgClickView.setOnClickListener(null);
    cLeftimgClickView = null;
    cRightClickView.setOnClickListener(null);
    cRightClickView = null;
    llUnUseClickView.setOnClickListener(null);
    llUnUseClickView = null;
    llAlreadyUseClickView.setOnClickListener(null);
    llAlreadyUseClickView = null;
    llInvalidClickView.setOnClickListener(null);
    llInvalidClickView = null;
  }
}
