/*
 * Binds the three text views of one share-rate row to the holder's fields by view id, and clears
 * them again on unbind. The constructor must get the row's inflated view, and unbind may run only
 * once.
 */
package com.zy.zqn.mine.shares;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class MySharesAdapter$MySharesHolder_ViewBinding implements Unbinder {
  private MySharesAdapter.MySharesHolder target;

  @UiThread
  public MySharesAdapter$MySharesHolder_ViewBinding(MySharesAdapter.MySharesHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the row layout lacks that id or the
    // view found is not a TextView.
    target.tv_sale_level = Utils.findRequiredViewAsType(source, R.id.tv_sale_level, "field 'tv_sale_level'", TextView.class);
    target.tv_shares = Utils.findRequiredViewAsType(source, R.id.tv_shares, "field 'tv_shares'", TextView.class);
    target.tv_share_profit = Utils.findRequiredViewAsType(source, R.id.tv_share_profit, "field 'tv_share_profit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySharesAdapter.MySharesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sale_level = null;
    target.tv_shares = null;
    target.tv_share_profit = null;
  }
}
