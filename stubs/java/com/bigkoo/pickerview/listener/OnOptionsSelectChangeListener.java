// Stand-in for pickerview's OnOptionsSelectChangeListener (not served): a column's choice changed.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
