/*
 * Looks up the three header views of AdapterWelfare.HeaderViewHolder under the source view, stores
 * them in the holder's fields and nulls them in unbind; a second unbind throws because the target
 * reference is already cleared.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdapterWelfare$HeaderViewHolder_ViewBinding implements Unbinder {
  private AdapterWelfare.HeaderViewHolder target;

  @UiThread
  public AdapterWelfare$HeaderViewHolder_ViewBinding(AdapterWelfare.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the inflated header layout with the given type, or the lookup fails
    // and names the quoted field.
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.mHeaderTitle, "field 'mHeaderTitle'", TextView.class);
    target.mNewtImage = Utils.findRequiredViewAsType(source, R.id.mNewtImage, "field 'mNewtImage'", ImageView.class);
    target.mHeaderOLdTitle = Utils.findRequiredViewAsType(source, R.id.mHeaderOLdTitle, "field 'mHeaderOLdTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterWelfare.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mNewtImage = null;
    target.mHeaderOLdTitle = null;
  }
}
