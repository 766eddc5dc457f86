/*
 * Connects MyFriendActivity to its layout. The constructor looks up each view by id inside the
 * source view and stores it in the matching activity field. It also attaches debouncing click
 * listeners on call_phone and c_leftimg that forward the tapped view to onViewClicked. unbind
 * reverses all of this and may be called only once.
 */
package com.zy.zqn.mine.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFriendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MyFriendActivity target;

  /**
   * The call_phone and c_leftimg views are kept so unbind can remove their click listeners.
   */
  private View view7f0900ce;

  private View view7f0900ca;

  @UiThread
  public MyFriendActivity_ViewBinding(MyFriendActivity target) {
    // Defaults the search root to the window's decor view, so ids are looked up across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendActivity_ViewBinding(final MyFriendActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or of another type; the quoted text names the field in that
    // error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.mNum, "field 'mNum'", TextView.class);
    target.mfiHead = Utils.findRequiredViewAsType(source, R.id.mfi_head, "field 'mfiHead'", CircleImageView.class);
    target.mfiName = Utils.findRequiredViewAsType(source, R.id.mfi_name, "field 'mfiName'", TextView.class);
    target.mfiTime = Utils.findRequiredViewAsType(source, R.id.mfi_time, "field 'mfiTime'", TextView.class);
    target.mfiPhone = Utils.findRequiredViewAsType(source, R.id.mfi_phone, "field 'mfiPhone'", TextView.class);
    // One lookup serves both the callPhone field and its click listener.
    view = Utils.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onViewClicked'");
    target.callPhone = Utils.castView(view, R.id.call_phone, "field 'callPhone'", ImageView.class);
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // c_leftimg only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onViewClicked'");
    view7f0900ca = view;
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
    MyFriendActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.xrefreshview = null;
    target.mNum = null;
    target.mfiHead = null;
    target.mfiName = null;
    target.mfiTime = null;
    target.mfiPhone = null;
    target.callPhone = null;

    // Removing the listeners lets the views stop referring to the activity.
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
