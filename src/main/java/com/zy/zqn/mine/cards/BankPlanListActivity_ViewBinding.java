/*
 * Connects the views of BankPlanListActivity to its fields and sends back-area taps to the
 * activity's onClick. Views are found by id under a source view, the window's decor view by
 * default, and ButterKnife's Utils throws, naming the field, when one is missing or has the wrong
 * type. The clickable view is kept so unbind can detach its debounced listener. unbind clears the
 * fields and throws if it is called a second time.
 */
package com.zy.zqn.mine.cards;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class BankPlanListActivity_ViewBinding implements Unbinder {
    private BankPlanListActivity target;

    /**
     * Kept solely so unbind can remove the listener.
     */
    private View cLeftimgClickView;

    @UiThread
    public BankPlanListActivity_ViewBinding(BankPlanListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankPlanListActivity_ViewBinding(BankPlanListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onClick'");
        target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
        cLeftimgClickView = view;
        // The debounced listener drops taps that arrive before the previous tap has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
        target.titleAll = Utils.findRequiredViewAsType(source, R.id.title_all, "field 'titleAll'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankPlanListActivity target = this.target;
        // A null target means this binding was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cLeftimg = null;
        target.cTitle = null;
        target.titleAll = null;
        target.mRecyclerView = null;

        // Detaching the listener stops the view from holding a reference to the activity.
        cLeftimgClickView.setOnClickListener(null);
        cLeftimgClickView = null;
    }
}
