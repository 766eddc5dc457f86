/*
 * Connects ExpActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view in source, casts it to the field's type and stores it on
 * the target. It gives the c_right and c_leftimg views debounced listeners that both call
 * onViewClicked. unbind reverses this by nulling the same fields and removing both listeners; it
 * can run only once, since a second call finds target null and throws.
 */
package com.zy.zqn.mine.exp;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class ExpActivity_ViewBinding implements Unbinder {
  private ExpActivity target;

  /**
   * Kept so unbind can remove the listener set on the c_right view.
   */
  private View view7f0900cb;

  /**
   * Kept so unbind can remove the listener set on the c_leftimg view.
   */
  private View view7f0900ca;

  @UiThread
  public ExpActivity_ViewBinding(ExpActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpActivity_ViewBinding(final ExpActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'mTitle'", TextView.class);
    // c_right is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.c_right, "field 'c_right' and method 'onViewClicked'");
    target.c_right = Utils.castView(view, R.id.c_right, "field 'c_right'", TextView.class);
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.me_head = Utils.findRequiredViewAsType(source, R.id.me_head, "field 'me_head'", ImageView.class);
    target.me_name = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'me_name'", TextView.class);
    target.me_rank = Utils.findRequiredViewAsType(source, R.id.me_rank, "field 'me_rank'", ImageView.class);
    target.me_title = Utils.findRequiredViewAsType(source, R.id.me_title, "field 'me_title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.re1Img = Utils.findRequiredViewAsType(source, R.id.re1_img, "field 're1Img'", TextView.class);
    target.re2Img = Utils.findRequiredViewAsType(source, R.id.re2_img, "field 're2Img'", TextView.class);
    target.re3Img = Utils.findRequiredViewAsType(source, R.id.re3_img, "field 're3Img'", TextView.class);
    target.re4Img = Utils.findRequiredViewAsType(source, R.id.re4_img, "field 're4Img'", TextView.class);
    target.re5Img = Utils.findRequiredViewAsType(source, R.id.re5_img, "field 're5Img'", TextView.class);
    // c_leftimg has no field on the activity; only its view is kept, for clearing the listener
    // later.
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
    ExpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so any later unbind throws instead of
    // touching the released fields.
    this.target = null;

    target.mTitle = null;
    target.c_right = null;
    target.me_head = null;
    target.me_name = null;
    target.me_rank = null;
    target.me_title = null;
    target.progressBar = null;
    target.re1Img = null;
    target.re2Img = null;
    target.re3Img = null;
    target.re4Img = null;
    target.re5Img = null;

    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
