/*
 * Connects the eight views of one voucher row to the matching fields of
 * CardVoucherAdapter.ViewHolder, looking each one up by id under the row's root view, and clears
 * those fields again on unbind. The constructor must run before unbind, and unbind works once per
 * binding: a second call finds target already null and throws.
 */
package com.zy.zqn.mine.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class CardVoucherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardVoucherAdapter.ViewHolder target;

  @UiThread
  public CardVoucherAdapter$ViewHolder_ViewBinding(CardVoucherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source has no view with that id or the view is not
    // of the given class, so a layout mismatch fails here rather than as a later null.
    target.tv_card_flag = Utils.findRequiredViewAsType(source, R.id.tv_card_flag, "field 'tv_card_flag'", TextView.class);
    target.tv_card_voucher_name = Utils.findRequiredViewAsType(source, R.id.tv_card_voucher_name, "field 'tv_card_voucher_name'", TextView.class);
    target.tv_card_voucher_price = Utils.findRequiredViewAsType(source, R.id.tv_card_voucher_price, "field 'tv_card_voucher_price'", TextView.class);
    target.img_invalid = Utils.findRequiredViewAsType(source, R.id.img_invalid, "field 'img_invalid'", ImageView.class);
    target.tv_term_of_validity = Utils.findRequiredViewAsType(source, R.id.tv_term_of_validity, "field 'tv_term_of_validity'", TextView.class);
    target.tv_card_voucher_btn = Utils.findRequiredViewAsType(source, R.id.tv_card_voucher_btn, "field 'tv_card_voucher_btn'", TextView.class);
    target.tv_card_voucher_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_card_voucher_price_unit, "field 'tv_card_voucher_price_unit'", TextView.class);
    target.tv_card_voucher_give = Utils.findRequiredViewAsType(source, R.id.tv_card_voucher_give, "field 'tv_card_voucher_give'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardVoucherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind stop at the check above.
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so the holder can
    // outlive its row without keeping them.
    target.tv_card_flag = null;
    target.tv_card_voucher_name = null;
    target.tv_card_voucher_price = null;
    target.img_invalid = null;
    target.tv_term_of_validity = null;
    target.tv_card_voucher_btn = null;
    target.tv_card_voucher_price_unit = null;
    target.tv_card_voucher_give = null;
  }
}
