/*
 * Connects EditProfileActivity to its layout: each annotated view is looked up by id, cast to its
 * field's type and stored on the activity. Four views get click listeners that all call
 * onViewClicked: the nickname row, the signature row, the back arrow and the avatar row. Each
 * clicked view is also held in a field here so that unbind can remove its listener. Unlike the
 * avatar screen's binding, the title here is bound as a field only and takes no clicks.
 */
package com.zy.zqn.mine.myset;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zqn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileActivity_ViewBinding implements Unbinder {
    private EditProfileActivity target;

    private View view2131296458;
    private View view2131297131;
    private View view2131296925;
    private View view2131297016;

    @UiThread
    public EditProfileActivity_ViewBinding(EditProfileActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type stops binding with an exception whose message
        // includes the given description string.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'mTitle'", TextView.class);
        target.mHead = Utils.findRequiredViewAsType(source, R.id.me_head, "field 'mHead'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.reNickName, "field 'reNickName' and method 'onViewClicked'");
        target.reNickName = Utils.castView(view, R.id.reNickName, "field 'reNickName'", RelativeLayout.class);
        view2131297131 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myNikeName = Utils.findRequiredViewAsType(source, R.id.me_name_right, "field 'myNikeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reSign, "field 'reSign' and method 'onViewClicked'");
        target.reSign = Utils.castView(view, R.id.reSign, "field 'reSign'", RelativeLayout.class);
        view2131296925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.meSign = Utils.findRequiredViewAsType(source, R.id.me_sign_right, "field 'meSign'", TextView.class);
        target.me_name_left_real = Utils.findRequiredViewAsType(source, R.id.me_name_left_real, "field 'me_name_left_real'", TextView.class);
        target.me_name_right_real = Utils.findRequiredViewAsType(source, R.id.me_name_right_real, "field 'me_name_right_real'", TextView.class);
        target.me_name_right_real_1 = Utils.findRequiredViewAsType(source, R.id.me_name_right_real_1, "field 'me_name_right_real_1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.c_leftimg, "method 'onViewClicked'");
        view2131296458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The avatar row is only a click target; no field on the activity receives it.
        view = Utils.findRequiredView(source, R.id.my_edit_head, "method 'onViewClicked'");
        view2131297016 = view;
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
        EditProfileActivity target = this.target;
        // Because target is nulled just after this check, a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled and every listener removed, so neither the
        // activity nor its views keep a reference to the other.
        target.mTitle = null;
        target.mHead = null;
        target.reNickName = null;
        target.myNikeName = null;
        target.reSign = null;
        target.meSign = null;
        target.me_name_left_real = null;
        target.me_name_right_real = null;
        target.me_name_right_real_1 = null;

        view2131297131.setOnClickListener(null);
        view2131297131 = null;
        view2131296925.setOnClickListener(null);
        view2131296925 = null;
        view2131296458.setOnClickListener(null);
        view2131296458 = null;
        view2131297016.setOnClickListener(null);
        view2131297016 = null;
    }
}
