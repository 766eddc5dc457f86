/*
 * Butter Knife binding for WithDrawDialogAdapter.ViewHolder: the constructor looks up four
 * required views in the row and assigns them to the holder's fields, and unbind clears those
 * fields once; a second call throws.
 */
package com.zy.zqn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class WithDrawDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WithDrawDialogAdapter.ViewHolder target;

    @UiThread
    public WithDrawDialogAdapter$ViewHolder_ViewBinding(WithDrawDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the requested
        // class, and its message names the given field.
        target.bank_icon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bank_icon'", ImageView.class);
        target.mBankName = Utils.findRequiredViewAsType(source, R.id.mBankName, "field 'mBankName'", TextView.class);
        target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", ImageView.class);
        // The re1 field is bound to the view with id re1_img.
        target.re1 = Utils.findRequiredViewAsType(source, R.id.re1_img, "field 're1'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithDrawDialogAdapter.ViewHolder target = this.target;
        // Clearing target first makes each unbind single-use; a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bank_icon = null;
        target.mBankName = null;
        target.selected = null;
        target.re1 = null;
    }
}
