package com.pelsalia.pickview_lib.WheelView.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * View-based item source for a wheel; implementations notify registered DataSetObserver instances
 * when their data changes so the wheel can rebuild its items.
 */
public interface WheelViewAdapter {

	/**
	 * Register an observer that is called when changes happen to the data used
	 * by this adapter.
	 * 
	 * @param observer
	 *            the object that gets notified when the data set changes.
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this
	 * adapter via {@link #registerDataSetObserver}.
	 * 
	 * @param observer
	 *            the object to unregister.
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
	
	/**
	 * Returns a view for specified item
	 * @param index the item index
	 * @param convertView the old view to reuse if possible
	 * @param parent the parent that this view will eventually be attached to
	 * @return the wheel item view
	 * 获取滚轮条目上的view
	 */
	View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * Returns count of wheel items
	 * @return the count of wheel items
	 * 滚轮条目数量
	 */
	int getItemsCount();
	
	/**
	 * Returns a view that represents an empty view (e.g. a view that is too small to be fully rendered)
	 * @param convertView the old view to reuse if possible
	 * @param parent the parent this view will eventually be attached to
	 * @return the empty item view or null
	 * 获得滚轮条目上的空view
	 */
	View getEmptyItem(View convertView, ViewGroup parent);
}
