/*
 * Fills the seven view fields of one MyFriendAdapter.MyExpHolder from its item view. It is reached
 * through ButterKnife.bind(this, itemView) in the holder's constructor. unbind clears the fields
 * again and may run only once.
 */
package com.zy.zqn.mine.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFriendAdapter$MyExpHolder_ViewBinding implements Unbinder {
  private MyFriendAdapter.MyExpHolder target;

  @UiThread
  public MyFriendAdapter$MyExpHolder_ViewBinding(MyFriendAdapter.MyExpHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row's item view, not the activity, so ids repeated across rows
    // resolve per row.
    target.mfi_head = Utils.findRequiredViewAsType(source, R.id.mfi_head, "field 'mfi_head'", CircleImageView.class);
    target.mfi_name = Utils.findRequiredViewAsType(source, R.id.mfi_name, "field 'mfi_name'", TextView.class);
    target.mfi_num = Utils.findRequiredViewAsType(source, R.id.mfi_num, "field 'mfi_num'", TextView.class);
    target.mfi_time = Utils.findRequiredViewAsType(source, R.id.mfi_time, "field 'mfi_time'", TextView.class);
    target.mfi_phone = Utils.findRequiredViewAsType(source, R.id.mfi_phone, "field 'mfi_phone'", TextView.class);
    target.call_phone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'call_phone'", ImageView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.mLevel, "field 'mLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendAdapter.MyExpHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfi_head = null;
    target.mfi_name = null;
    target.mfi_num = null;
    target.mfi_time = null;
    target.mfi_phone = null;
    target.call_phone = null;
    target.mLevel = null;
  }
}
