// Stand-in for pickerview's OnOptionsSelectListener (not served): the confirm button's chosen indexes.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
