/*
 * Connects VipGiveListActivity's view fields and click handler to its layout, in the form
 * ButterKnife generates. The constructor finds each required view under the source root, casts it
 * to the field's type and stores it in the activity. The two clickable views get debouncing
 * listeners that forward to onViewClicked. unbind clears the fields and listeners, and it may run
 * only once.
 */
package com.zy.zqn.mine.vip;

import android.view.View;
import android.widget.ImageView;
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

public class VipGiveListActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private VipGiveListActivity target;

  private View cLeftimgView;

  private View cRightimgView;

  @UiThread
  public VipGiveListActivity_ViewBinding(VipGiveListActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipGiveListActivity_ViewBinding(final VipGiveListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for the error raised when the id is
    // missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onViewClicked'");
    target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
    // Kept so unbind can detach the listener after the activity's field has been cleared.
    cLeftimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
    target.cRight = Utils.findRequiredViewAsType(source, R.id.c_right, "field 'cRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.c_rightimg, "field 'c_rightimg' and method 'onViewClicked'");
    target.c_rightimg = Utils.castView(view, R.id.c_rightimg, "field 'c_rightimg'", ImageView.class);
    cRightimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipGiveListActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cLeftimg = null;
    target.cTitle = null;
    target.cRight = null;
    target.mRecyclerView = null;
    target.xrefreshview = null;
    target.c_rightimg = null;

    // Removing the listeners stops the views from calling back into the released activity.
    cLeftimgView.setOnClickListener(null);
    cLeftimgView = null;
    cRightimgView.setOnClickListener(null);
    cRightimgView = null;
  }
}
