/*
 * Connects the views of a BankPlanActivity screen to that activity's fields and sends taps on the
 * back area and on the button to its onViewClicked method. The constructor looks up each view by
 * id under a source view, casts it to the field's type and stores it on the target. ButterKnife's
 * Utils throws if a required view is missing or has the wrong type, and the description string
 * names the field in that error. The two clickable views are also kept here so that unbind can
 * detach their listeners. unbind must run at most once, and a second call throws.
 */
package com.zy.zqn.mine.cards;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class BankPlanActivity_ViewBinding implements Unbinder {
    private BankPlanActivity target;

    /**
     * Kept only so unbind can remove the click listeners. The target's own fields are nulled
     * separately.
     */
    private View cLeftimgClickView;
    private View mButtonClickView;

    @UiThread
    public BankPlanActivity_ViewBinding(BankPlanActivity target) {
        // With no explicit source, views are searched under the activity window's decor view, so
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankPlanActivity_ViewBinding(BankPlanActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onViewClicked'");
        target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
        cLeftimgClickView = view;
        // ButterKnife's debouncing listener drops a tap that arrives before the previous tap has
        // been handled, which stops double taps from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views call the same method with the tapped view, so the activity
                // has to tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mButton, "field 'mButton' and method 'onViewClicked'");
        target.mButton = Utils.castView(view, R.id.mButton, "field 'mButton'", Button.class);
        mButtonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankPlanActivity target = this.target;
        // A null target means unbind already ran, so calling it again is rejected instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cLeftimg = null;
        target.cTitle = null;
        target.mButton = null;
        target.mRecyclerView = null;

        // This removes the listeners that point back at the target, so the views no longer reach
        // the activity after unbinding.
        cLeftimgClickView.setOnClickListener(null);
        cLeftimgClickView = null;
        mButtonClickView.setOnClickListener(null);
        mButtonClickView = null;
    }
}
