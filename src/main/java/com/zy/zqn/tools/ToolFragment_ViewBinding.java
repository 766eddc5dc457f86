/*
 * Binds ToolFragment's views from a root view: it finds the poster RecyclerView and the share
 * button and routes clicks on both share buttons to onViewClicked through
 * DebouncingOnClickListener. unbind undoes this by clearing the fragment's fields and both
 * listeners; calling it a second time throws IllegalStateException.
 */
package com.zy.zqn.tools;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class ToolFragment_ViewBinding implements Unbinder {
  private ToolFragment target;

  private View view7f09025a;

  private View view7f09025b;

  @UiThread
  public ToolFragment_ViewBinding(final ToolFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, naming the field
    // in its message.
    target.mShareRecy = Utils.findRequiredViewAsType(source, R.id.mShareRecy, "field 'mShareRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mShareButton, "field 'mShareButton' and method 'onViewClicked'");
    target.mShareButton = Utils.castView(view, R.id.mShareButton, "field 'mShareButton'", LinearLayout.class);
    // The clicked view is kept so unbind can remove its listener later.
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mShareListButon, "method 'onViewClicked'");
    view7f09025b = view;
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
    ToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind call fail the null check above.
    this.target = null;

    target.mShareRecy = null;
    target.mShareButton = null;

    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
  }
}
