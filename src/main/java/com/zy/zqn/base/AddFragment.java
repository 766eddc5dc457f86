/*
 * Shows the fragment_add layout through BaseFragment and adds no setup of its own. newInstance
 * attaches an empty arguments Bundle, so getArguments() returns that Bundle rather than null.
 */
package com.zy.zqn.base;

import android.os.Bundle;

import com.zy.zqn.R;

public class AddFragment extends BaseFragment {
    public static AddFragment newInstance() {
        Bundle args = new Bundle();
        AddFragment fragment = new AddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add;
    }

    @Override
    public void finishCreateView(Bundle state) {

    }
}
