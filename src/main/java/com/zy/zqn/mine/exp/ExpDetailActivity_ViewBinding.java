/*
 * Connects ExpDetailActivity's title, RecyclerView and XRefreshView fields to the layout. It gives
 * the c_leftimg view a debounced listener that calls onViewClicked. unbind nulls those fields and
 * removes the listener, and throws if called a second time.
 */
package com.zy.zqn.mine.exp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;

public class ExpDetailActivity_ViewBinding implements Unbinder {
  private ExpDetailActivity target;

  /**
   * Holds the c_leftimg view only so unbind can clear its listener.
   */
  private View view7f0900ca;

  @UiThread
  public ExpDetailActivity_ViewBinding(ExpDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpDetailActivity_ViewBinding(final ExpDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onViewClicked'");
    view7f0900ca = view;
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
    ExpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.xrefreshview = null;

    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
