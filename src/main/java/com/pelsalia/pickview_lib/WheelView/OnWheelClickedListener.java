package com.pelsalia.pickview_lib.WheelView;

/**
 * 
 * 
 *	WheelView时间控件状态的改变
 */
public interface OnWheelClickedListener {
	/**
	 * Callback method to be invoked when current item clicked
	 * @param wheel the wheel view
	 * @param itemIndex the index of clicked item，滚动滑块上显示的字符串 的索引
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
