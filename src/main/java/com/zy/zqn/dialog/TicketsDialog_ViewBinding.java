/*
 * Binding for TicketsDialog: it finds the title, close button and list in the dialog's view tree
 * and stores them on the dialog, attaching a debouncing listener that sends close clicks to
 * onViewClicked. unbind nulls the three fields, removes the listener and may run only once.
 */
package com.zy.zqn.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class TicketsDialog_ViewBinding implements Unbinder {
  private TicketsDialog target;

  private View mCloseView;

  @UiThread
  public TicketsDialog_ViewBinding(TicketsDialog target) {
    // With no explicit source, lookups start at the window's decor view, which holds the layout
    // the dialog constructor added.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketsDialog_ViewBinding(final TicketsDialog target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mClose, "field 'mClose' and method 'onViewClicked'");
    target.mClose = Utils.castView(view, R.id.mClose, "field 'mClose'", TextView.class);
    // Kept separately so unbind can detach the listener even after the dialog's mClose field is
    // cleared.
    mCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Throws if the layout lacks this id or it is not a RecyclerView, which the dialog constructor
    // uses right after binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketsDialog target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mClose = null;
    target.mRecyclerView = null;

    mCloseView.setOnClickListener(null);
    mCloseView = null;
  }
}
