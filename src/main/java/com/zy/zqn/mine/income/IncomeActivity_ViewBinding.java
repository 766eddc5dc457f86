/*
 * Connects IncomeActivity's fields to views in its layout by id, and routes clicks on the back
 * button and the six tab labels to onViewClicked. The one-argument constructor searches the
 * window's decor view. The two-argument constructor does all the lookups, and a missing or wrongly
 * typed view makes it throw at once, naming the field. Each clickable view is kept in a field of
 * this binding so unbind can detach its listener. unbind nulls the activity's view fields and may
 * run only once.
 */
package com.zy.zqn.mine.income;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;

public class IncomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks that the bindings have already been cleared.
   */
  private IncomeActivity target;

  /**
   * Clickable views are held here, apart from the target's fields, so their listeners can still be
   * removed after those fields are nulled.
   */
  private View layoutBackView;

  private View mText1View;

  private View mText2View;

  private View mText3View;

  private View mText4View;

  private View mText5View;

  private View mText6View;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    // Shared temporary for each clickable view: it is first found untyped, then cast to the
    // field's type.
    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    // findRequiredView checks only that the id exists, and castView then checks the type. Either
    // failure produces an error naming the field and the method.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked tells the views apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mText1, "field 'mText1' and method 'onViewClicked'");
    target.mText1 = Utils.castView(view, R.id.mText1, "field 'mText1'", TextView.class);
    mText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.mLine1, "field 'mLine1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mText2, "field 'mText2' and method 'onViewClicked'");
    target.mText2 = Utils.castView(view, R.id.mText2, "field 'mText2'", TextView.class);
    mText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.mLine2, "field 'mLine2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mText3, "field 'mText3' and method 'onViewClicked'");
    target.mText3 = Utils.castView(view, R.id.mText3, "field 'mText3'", TextView.class);
    mText3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine3 = Utils.findRequiredViewAsType(source, R.id.mLine3, "field 'mLine3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mText4, "field 'mText4' and method 'onViewClicked'");
    target.mText4 = Utils.castView(view, R.id.mText4, "field 'mText4'", TextView.class);
    mText4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine4 = Utils.findRequiredViewAsType(source, R.id.mLine4, "field 'mLine4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mText5, "field 'mText5' and method 'onViewClicked'");
    target.mText5 = Utils.castView(view, R.id.mText5, "field 'mText5'", TextView.class);
    mText5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine5 = Utils.findRequiredViewAsType(source, R.id.mLine5, "field 'mLine5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mText6, "field 'mText6' and method 'onViewClicked'");
    target.mText6 = Utils.castView(view, R.id.mText6, "field 'mText6'", TextView.class);
    mText6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine6 = Utils.findRequiredViewAsType(source, R.id.mLine6, "field 'mLine6'", TextView.class);
    // Views without a click handler are found and cast in one step.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbind.
    target.layoutTitle = null;
    target.layoutBack = null;
    target.mText1 = null;
    target.mLine1 = null;
    target.mText2 = null;
    target.mLine2 = null;
    target.mText3 = null;
    target.mLine3 = null;
    target.mText4 = null;
    target.mLine4 = null;
    target.mText5 = null;
    target.mLine5 = null;
    target.mText6 = null;
    target.mLine6 = null;
    target.mRecyclerView = null;
    target.xrefreshview = null;

    // Each listener is removed, because the debouncing listeners reference the activity through
    // target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    mText1View.setOnClickListener(null);
    mText1View = null;
    mText2View.setOnClickListener(null);
    mText2View = null;
    mText3View.setOnClickListener(null);
    mText3View = null;
    mText4View.setOnClickListener(null);
    mText4View = null;
    mText5View.setOnClickListener(null);
    mText5View = null;
    mText6View.setOnClickListener(null);
    mText6View = null;
  }
}
