/*
 * Holds the single image lookup for a share list row: the constructor finds mImageView by id in
 * the row view, and unbind nulls it, throwing if called a second time.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class AdapterShare$ViewHolder_ViewBinding implements Unbinder {
  private AdapterShare.ViewHolder target;

  @UiThread
  public AdapterShare$ViewHolder_ViewBinding(AdapterShare.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks that id or the view there is not an ImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterShare.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
