/*
 * Binds the title, time and content text views of an AdapterCommonMessage.ViewHolder by id from
 * its row view, and unbind nulls them again. The target is gone after the first unbind, so a
 * second call throws IllegalStateException.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdapterCommonMessage$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCommonMessage.ViewHolder target;

  @UiThread
  public AdapterCommonMessage$ViewHolder_ViewBinding(AdapterCommonMessage.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCommonMessage.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mContent = null;
  }
}
