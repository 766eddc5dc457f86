/*
 * Connects ShareGiveActivity's annotated fields to the views of its layout by id, and routes taps
 * on the back area, the record link, submit and the contacts icon to onViewClicked. The fields are
 * filled in the constructor. unbind later nulls them and detaches the four click listeners, which
 * is why those four views are also kept in fields of their own.
 */
package com.zy.zqn.mine.shares;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;
import com.zy.zqn.view.DrawableEditText;

public class ShareGiveActivity_ViewBinding implements Unbinder {
  private ShareGiveActivity target;

  private View cLeftimgView;

  private View cRightView;

  private View mSubmitView;

  private View imgMailListView;

  @UiThread
  public ShareGiveActivity_ViewBinding(ShareGiveActivity target) {
    // With only the activity given, views are searched from the window's decor view, so the
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareGiveActivity_ViewBinding(final ShareGiveActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast for the field and kept so unbind can remove its
    // listener. A missing id or a wrong view type fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onViewClicked'");
    target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
    cLeftimgView = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread has handled
    // the first one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c_right, "field 'cRight' and method 'onViewClicked'");
    target.cRight = Utils.castView(view, R.id.c_right, "field 'cRight'", TextView.class);
    cRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mPhone, "field 'mPhone'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSelect = Utils.findRequiredViewAsType(source, R.id.mSelect, "field 'mSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mSubmit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.mSubmit, "field 'mSubmit'", TextView.class);
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.now_can_give = Utils.findRequiredViewAsType(source, R.id.now_can_give, "field 'now_can_give'", TextView.class);
    target.want_give = Utils.findRequiredViewAsType(source, R.id.want_give, "field 'want_give'", DrawableEditText.class);
    view = Utils.findRequiredView(source, R.id.img_mail_list, "field 'img_mail_list' and method 'onViewClicked'");
    target.img_mail_list = Utils.castView(view, R.id.img_mail_list, "field 'img_mail_list'", ImageView.class);
    imgMailListView = view;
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
    ShareGiveActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cLeftimg = null;
    target.cTitle = null;
    target.cRight = null;
    target.mPhone = null;
    target.mRecyclerView = null;
    target.mSelect = null;
    target.mSubmit = null;
    target.now_can_give = null;
    target.want_give = null;
    target.img_mail_list = null;

    // Detaching the listeners drops their reference to the activity, which each one holds through
    // the captured target.
    cLeftimgView.setOnClickListener(null);
    cLeftimgView = null;
    cRightView.setOnClickListener(null);
    cRightView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
    imgMailListView.setOnClickListener(null);
    imgMailListView = null;
  }
}
