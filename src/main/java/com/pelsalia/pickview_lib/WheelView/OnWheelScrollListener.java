package com.pelsalia.pickview_lib.WheelView;

/**
 * WheelView 的时间的状态的改变
 */
public interface OnWheelScrollListener {
	
	//开始滚动
	void onScrollingStarted(WheelView wheel);
	//停止滚动
	void onScrollingFinished(WheelView wheel);
}
