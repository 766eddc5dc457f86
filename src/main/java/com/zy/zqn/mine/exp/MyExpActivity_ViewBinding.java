/*
 * Connects MyExpActivity's annotated fields to views found under a root view and routes clicks on
 * the two title views to onViewClicked. The constructor fills every field and keeps the two
 * clickable views. unbind later nulls the fields and removes those listeners, and it can succeed
 * only once per binding.
 */
package com.zy.zqn.mine.exp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

public class MyExpActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private MyExpActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View cLeftimgView;
    private View cRightView;

    @UiThread
    public MyExpActivity_ViewBinding(MyExpActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyExpActivity_ViewBinding(final MyExpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that message. The view is found once and used both for the field and for
        // the listener.
        view = Utils.findRequiredView(source, R.id.c_leftimg, "field 'cLeftimg' and method 'onViewClicked'");
        target.cLeftimg = Utils.castView(view, R.id.c_leftimg, "field 'cLeftimg'", RelativeLayout.class);
        cLeftimgView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, then passes the clicked view
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType both finds and casts, and fails with the description if the view
        // is missing or of another type.
        target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.c_right, "field 'cRight' and method 'onViewClicked'");
        target.cRight = Utils.castView(view, R.id.c_right, "field 'cRight'", TextView.class);
        cRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopImage = Utils.findRequiredViewAsType(source, R.id.mTopImage, "field 'mTopImage'", ImageView.class);
        target.mMidImage = Utils.findRequiredViewAsType(source, R.id.mMidImage, "field 'mMidImage'", ImageView.class);
        target.mBotImage = Utils.findRequiredViewAsType(source, R.id.mBotImage, "field 'mBotImage'", ImageView.class);
        target.mStartCount = Utils.findRequiredViewAsType(source, R.id.mStartCount, "field 'mStartCount'", TextView.class);
        target.mEndCount = Utils.findRequiredViewAsType(source, R.id.mEndCount, "field 'mEndCount'", TextView.class);
        target.progressBarH = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progressBarH'", ProgressBar.class);
        target.mStartName = Utils.findRequiredViewAsType(source, R.id.mStartName, "field 'mStartName'", TextView.class);
        target.mEndName = Utils.findRequiredViewAsType(source, R.id.mEndName, "field 'mEndName'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.mCount, "field 'mCount'", TextView.class);
        target.mTipLL = Utils.findRequiredViewAsType(source, R.id.mTipLL, "field 'mTipLL'", LinearLayout.class);
        target.mTipLL1 = Utils.findRequiredViewAsType(source, R.id.mTipLL1, "field 'mTipLL1'", LinearLayout.class);
        target.mTipLL2 = Utils.findRequiredViewAsType(source, R.id.mTipLL2, "field 'mTipLL2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyExpActivity target = this.target;
        // A call on an already cleared binding fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so the check above catches every later call.
        this.target = null;
        target.cLeftimg = null;
        target.cTitle = null;
        target.cRight = null;
        target.mTopImage = null;
        target.mMidImage = null;
        target.mBotImage = null;
        target.mStartCount = null;
        target.mEndCount = null;
        target.progressBarH = null;
        target.mStartName = null;
        target.mEndName = null;
        target.mCount = null;
        target.mTipLL = null;
        target.mTipLL1 = null;
        target.mTipLL2 = null;

        // Removing the listeners stops the retained views from calling back into the activity.
        cLeftimgView.setOnClickListener(null);
        cLeftimgView = null;
        cRightView.setOnClickListener(null);
        cRightView = null;
    }
}
