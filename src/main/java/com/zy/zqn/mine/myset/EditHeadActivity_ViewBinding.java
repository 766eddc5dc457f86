/*
 * Connects EditHeadActivity to its layout by finding the title view and storing it in mTitle. It
 * attaches click listeners on the title and on the back arrow, and both call onViewClicked. Each
 * clicked view is kept in a field so that unbind can later detach its listener and null the
 * activity's field. unbind may be called only once per binding.
 */
package com.zy.zqn.mine.myset;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class EditHeadActivity_ViewBinding implements Unbinder {
    private EditHeadActivity target;

    private View view2131297131;
    private View view2131296458;

    @UiThread
    public EditHeadActivity_ViewBinding(EditHeadActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditHeadActivity_ViewBinding(final EditHeadActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.c_title, "field 'mTitle' and method 'onViewClicked'");
        target.mTitle = Utils.castView(view, R.id.c_title, "field 'mTitle'", TextView.class);
        view2131297131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onViewClicked'");
        view2131296458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditHeadActivity target = this.target;
        // Because target is nulled right after this check, a repeated unbind call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;

        view2131297131.setOnClickListener(null);
        view2131297131 = null;
        view2131296458.setOnClickListener(null);
        view2131296458 = null;
    }
}
