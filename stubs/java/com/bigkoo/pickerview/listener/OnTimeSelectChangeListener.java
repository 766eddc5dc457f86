// Stand-in for pickerview's OnTimeSelectChangeListener (not served): a date column changed.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
