/*
 * Connects the views of BankPlanDetailActivity to its fields and routes taps on the back area to
 * the activity's no-argument onClick. Each view is looked up by id under a source view and cast to
 * its field type, and ButterKnife's Utils throws, naming the field, if a view is missing or
 * mistyped. Only the back-area view gets a listener, and it is kept so unbind can remove it.
 * unbind clears every bound field and must be called only once.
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

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;

public class BankPlanDetailActivity_ViewBinding implements Unbinder {
    private BankPlanDetailActivity target;

    /**
     * Held only so unbind can detach the listener it sets.
     */
    private View cLeftimgClickView;

    @UiThread
    public BankPlanDetailActivity_ViewBinding(BankPlanDetailActivity target) {
        // Defaults the search root to the window's decor view, which requires the content view to
        // be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankPlanDetailActivity_ViewBinding(BankPlanDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onClick'");
        target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
        cLeftimgClickView = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The bound method takes no view argument, so the tapped view is discarded.
                target.onClick();
            }
        });
        target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
        target.titleAll = Utils.findRequiredViewAsType(source, R.id.title_all, "field 'titleAll'", RelativeLayout.class);
        target.mBankInfo = Utils.findRequiredViewAsType(source, R.id.mBankInfo, "field 'mBankInfo'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.mAddress, "field 'mAddress'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankPlanDetailActivity target = this.target;
        // Clearing the target marks the binding as spent, and a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cLeftimg = null;
        target.cTitle = null;
        target.titleAll = null;
        target.mBankInfo = null;
        target.mAddress = null;
        target.mRecyclerView = null;
        target.xrefreshview = null;

        // Removing the listener drops the last reference from the view back to the activity.
        cLeftimgClickView.setOnClickListener(null);
        cLeftimgClickView = null;
    }
}
