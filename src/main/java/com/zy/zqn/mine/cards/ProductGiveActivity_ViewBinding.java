/*
 * Connects a ProductGiveActivity to its layout. The constructor looks up nine views by id under a
 * root view, casts each to its widget type and stores it in the activity's fields. Clicks on four
 * of those views go to the activity's single onViewClicked handler. The four clickable views are
 * also kept here so unbind can detach their listeners. unbind clears the activity's fields and
 * those listeners, and a second call throws.
 */
package com.zy.zqn.mine.cards;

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

public class ProductGiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private ProductGiveActivity target;

  /**
   * This reference and the next three are kept only so unbind can remove the click listener from
   * each view.
   */
  private View cLeftimgView;

  private View cRightView;

  private View mSubmitView;

  private View imgMailListView;

  @UiThread
  public ProductGiveActivity_ViewBinding(ProductGiveActivity target) {
    // The activity window's decor view is the search root, so the activity's layout must already
    // be in its window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductGiveActivity_ViewBinding(final ProductGiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string goes into
    // that error. castView then throws if the widget is not of the field's class.
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onViewClicked'");
    target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
    cLeftimgView = view;
    // Forwards the clicked view itself, so onViewClicked tells the four sources apart by id; the
    // debouncing base class filters rapid repeat clicks.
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
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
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
    ProductGiveActivity target = this.target;
    // Clearing target before anything else makes any later call fail here instead of touching
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cLeftimg = null;
    target.cTitle = null;
    target.cRight = null;
    target.mPhone = null;
    target.mRecyclerView = null;
    target.mSelect = null;
    target.mSubmit = null;
    target.tv_product_name = null;
    target.img_mail_list = null;

    // Removing the listeners drops the anonymous listeners' references back to the activity.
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
