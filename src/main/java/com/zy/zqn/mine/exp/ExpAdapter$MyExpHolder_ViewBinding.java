/*
 * Fills the five row views of an ExpAdapter.MyExpHolder from the inflated item view and clears
 * them again on unbind. Each lookup goes through findRequiredViewAsType, which fails if the id is
 * missing or the view has another type. No listeners are attached. unbind may be called once; a
 * second call throws because target is already null.
 */
package com.zy.zqn.mine.exp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class ExpAdapter$MyExpHolder_ViewBinding implements Unbinder {
  private ExpAdapter.MyExpHolder target;

  @UiThread
  public ExpAdapter$MyExpHolder_ViewBinding(ExpAdapter.MyExpHolder target, View source) {
    this.target = target;

    target.mei_head = Utils.findRequiredViewAsType(source, R.id.mei_head, "field 'mei_head'", ImageView.class);
    target.mei_phone = Utils.findRequiredViewAsType(source, R.id.mei_phone, "field 'mei_phone'", TextView.class);
    target.mei_type = Utils.findRequiredViewAsType(source, R.id.mei_type, "field 'mei_type'", TextView.class);
    target.mei_time = Utils.findRequiredViewAsType(source, R.id.mei_time, "field 'mei_time'", TextView.class);
    target.mei_num = Utils.findRequiredViewAsType(source, R.id.mei_num, "field 'mei_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpAdapter.MyExpHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mei_head = null;
    target.mei_phone = null;
    target.mei_type = null;
    target.mei_time = null;
    target.mei_num = null;
  }
}
