/*
 * Looks up the image and video views of a ProdectInfoBannerAdapter page under the source view,
 * stores them in the holder and clears both in unbind, which throws when the target is already
 * cleared.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class ProdectInfoBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProdectInfoBannerAdapter.ViewHolder target;

  @UiThread
  public ProdectInfoBannerAdapter$ViewHolder_ViewBinding(ProdectInfoBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // Both views come from one page layout, so each page can switch between image and video by
    // visibility alone.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdectInfoBannerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.video = null;
  }
}
