/*
 * Binds the header views of AdapterSubcribe.HeaderViewHolder by looking up five ids under the
 * source view and storing each in the holder's matching field, then nulls them all again in
 * unbind. The constructor has to run before unbind, and unbind works once per binding: a second
 * call finds the target reference already cleared and throws IllegalStateException.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdapterSubcribe$HeaderViewHolder_ViewBinding implements Unbinder {
  private AdapterSubcribe.HeaderViewHolder target;

  @UiThread
  public AdapterSubcribe$HeaderViewHolder_ViewBinding(AdapterSubcribe.HeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the inflated header layout or the
    // view is not of the given class, and the quoted field name labels that failure.
    target.mWelfMore = Utils.findRequiredViewAsType(source, R.id.mWelfMore, "field 'mWelfMore'", RelativeLayout.class);
    target.mWelfImageView = Utils.findRequiredViewAsType(source, R.id.mWelfImageView, "field 'mWelfImageView'", ImageView.class);
    target.mHelperMore = Utils.findRequiredViewAsType(source, R.id.mHelperMore, "field 'mHelperMore'", RelativeLayout.class);
    target.mHelpImageView = Utils.findRequiredViewAsType(source, R.id.mHelpImageView, "field 'mHelpImageView'", ImageView.class);
    target.mArMore = Utils.findRequiredViewAsType(source, R.id.mArMore, "field 'mArMore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSubcribe.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before nulling the fields is what makes any repeated unbind
    // throw.
    this.target = null;

    target.mWelfMore = null;
    target.mWelfImageView = null;
    target.mHelperMore = null;
    target.mHelpImageView = null;
    target.mArMore = null;
  }
}
