/*
 * Binds the views of MyIncomDetailActivity from a root view into the activity's fields and wires
 * the back area's click to its onViewClicked handler. The one-argument constructor uses the
 * activity window's decor view as that root, and the two-argument constructor does the lookups, so
 * construction must come after the layout is set. unbind reverses this once: it clears every bound
 * field and the stored click listener, and a second call throws.
 */
package com.zy.zqn.mine.balane;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class MyIncomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as already cleared.
   */
  private MyIncomDetailActivity target;

  /**
   * Kept apart from target.cLeftimg so unbind can still remove the click listener after that field
   * has been nulled.
   */
  private View cLeftimgView;

  @UiThread
  public MyIncomDetailActivity_ViewBinding(MyIncomDetailActivity target) {
    // The decor view covers the whole window, so every id below is searched across the full
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomDetailActivity_ViewBinding(final MyIncomDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from source or the view is of another
    // class, and the quoted text names the field in that error.
    target.cImage = Utils.findRequiredViewAsType(source, R.id.c_image, "field 'cImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onViewClicked'");
    target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
    cLeftimgView = view;
    // Clicks pass through the debouncing listener, which drops repeats arriving in quick
    // succession before handing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webCloseRe = Utils.findRequiredViewAsType(source, R.id.web_close_re, "field 'webCloseRe'", RelativeLayout.class);
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
    target.titleAll = Utils.findRequiredViewAsType(source, R.id.title_all, "field 'titleAll'", RelativeLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.mIcon, "field 'mIcon'", ImageView.class);
    target.mTopAmount = Utils.findRequiredViewAsType(source, R.id.mTopAmount, "field 'mTopAmount'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.mStatus, "field 'mStatus'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.mMoney, "field 'mMoney'", TextView.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.mPeople, "field 'mPeople'", TextView.class);
    target.mPeopleRate = Utils.findRequiredViewAsType(source, R.id.mPeopleRate, "field 'mPeopleRate'", TextView.class);
    target.mIncomPeople = Utils.findRequiredViewAsType(source, R.id.mIncomPeople, "field 'mIncomPeople'", TextView.class);
    target.mIncomeRate = Utils.findRequiredViewAsType(source, R.id.mIncomeRate, "field 'mIncomeRate'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.mDetail, "field 'mDetail'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.mOrderNo, "field 'mOrderNo'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cImage = null;
    target.cLeftimg = null;
    target.webCloseRe = null;
    target.cTitle = null;
    target.titleAll = null;
    target.mIcon = null;
    target.mTopAmount = null;
    target.mImageView = null;
    target.mStatus = null;
    target.mMoney = null;
    target.mPeople = null;
    target.mPeopleRate = null;
    target.mIncomPeople = null;
    target.mIncomeRate = null;
    target.mDetail = null;
    target.mOrderNo = null;
    target.mTime = null;

    // The listener is cleared through the saved view because target.cLeftimg was already set to
    // null above.
    cLeftimgView.setOnClickListener(null);
    cLeftimgView = null;
  }
}
