// Stand-in for pickerview's OnTimeSelectListener (not served): the confirm button's chosen date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
