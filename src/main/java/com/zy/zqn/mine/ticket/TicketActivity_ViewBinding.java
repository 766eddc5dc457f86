/*
 * Wires TicketActivity's view fields and its onViewClicked handler to the views in a layout. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the target.
 * For the back button and the three tabs it also installs a click listener that passes the view to
 * onViewClicked, and it keeps those four views here. unbind clears the target's fields and
 * detaches those listeners, and it may run only once.
 */
package com.zy.zqn.mine.ticket;

import android.view.View;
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

public class TicketActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private TicketActivity target;

  /**
   * This field and the three below are kept only so unbind can remove the click listeners it
   * installed.
   */
  private View view7f0900ca;

  private View view7f090266;

  private View view7f090267;

  private View view7f09026a;

  @UiThread
  public TicketActivity_ViewBinding(TicketActivity target) {
    // Uses the activity window's decor view as the root to search, so every view in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketActivity_ViewBinding(final TicketActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks this id; the message names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onViewClicked'");
    target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
    view7f0900ca = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so one tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
    target.cRight = Utils.findRequiredViewAsType(source, R.id.c_right, "field 'cRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mText1, "field 'mText1' and method 'onViewClicked'");
    target.mText1 = Utils.castView(view, R.id.mText1, "field 'mText1'", TextView.class);
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.mLine1, "field 'mLine1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mText2, "field 'mText2' and method 'onViewClicked'");
    target.mText2 = Utils.castView(view, R.id.mText2, "field 'mText2'", TextView.class);
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.mLine2, "field 'mLine2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mText5, "field 'mText5' and method 'onViewClicked'");
    target.mText5 = Utils.castView(view, R.id.mText5, "field 'mText5'", TextView.class);
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine5 = Utils.findRequiredViewAsType(source, R.id.mLine5, "field 'mLine5'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cLeftimg = null;
    target.cTitle = null;
    target.cRight = null;
    target.mText1 = null;
    target.mLine1 = null;
    target.mText2 = null;
    target.mLine2 = null;
    target.mText5 = null;
    target.mLine5 = null;
    target.mRecyclerView = null;
    target.xrefreshview = null;

    // Detaching the listeners stops them from holding the activity after unbind.
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
  }
}
