/*
 * Binding for MessageDialog: it finds the banner and the submit TextView in the dialog's view
 * tree, stores them on the dialog, and routes submit clicks to onViewClicked through a debouncing
 * listener. unbind clears the fields and detaches the listener, and may run only once.
 */
package com.zy.zqn.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zy.zqn.R;

public class MessageDialog_ViewBinding implements Unbinder {
  private MessageDialog target;

  private View mSubmitView;

  @UiThread
  public MessageDialog_ViewBinding(MessageDialog target) {
    // With no explicit source, views are searched from the window's decor view, which holds the
    // content added in the dialog constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDialog_ViewBinding(final MessageDialog target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.mSubmit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.mSubmit, "field 'mSubmit'", TextView.class);
    // Kept here so unbind can still remove the click listener after the dialog's own field has
    // been nulled.
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDialog target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mSubmit = null;

    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
