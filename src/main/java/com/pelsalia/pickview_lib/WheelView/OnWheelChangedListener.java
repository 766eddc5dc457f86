package com.pelsalia.pickview_lib.WheelView;

/**
 * 当前选择的时间改变
 */
public interface OnWheelChangedListener {
	/**
	 * Callback method to be invoked when current item changed
	 * @param wheel the wheel view whose state has changed
	 * @param oldValue the old value of current item, 滚轮原先所在位置
	 * @param newValue the new value of current item，滚轮移动后，所在位置
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
