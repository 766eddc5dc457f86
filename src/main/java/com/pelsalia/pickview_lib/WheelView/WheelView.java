/*
 * Lays adapter rows in a vertical LinearLayout inside a ScrollView and treats the vertical scroll
 * offset as the selection: the offset divided by the row height, rounded, is the current item. Two
 * blank rows pad each end, so scrolling to index times the row height puts that item in the middle
 * of five visible rows. changeCurrent clamps the index and notifies listeners on each real change,
 * and every path, whether scroll, tap or release snap, goes through it.
 */
package com.pelsalia.pickview_lib.WheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelsalia.pickview_lib.WheelView.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel: five rows visible, the middle one is the current item. Rows come from a
 * WheelViewAdapter; a released drag settles on the nearest row, a tapped row becomes current.
 */
public class WheelView extends ScrollView {
    private static final int VISIBLE_ITEMS = 5;
    private final LinearLayout itemsLayout;
    /**
     * Row height in pixels, 44dp scaled by density; every row height and every scroll target is a
     * multiple of it.
     */
    private final int itemHeight;
    private final Paint linePaint = new Paint();
    private WheelViewAdapter viewAdapter;
    /**
     * Index into the adapter's items, not into itemsLayout's children, which are offset by the two
     * leading blank rows.
     */
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        itemHeight = (int) (44 * context.getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout);
    }

    /**
     * Three items give seven rows (2 + 3 + 2); item 0 sits in the middle at scroll 0, and item 2
     * sits there at scroll 2·itemHeight, which is also the ScrollView's limit of 7 − 5 rows.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        itemsLayout.removeAllViews();
        // Blank rows above and below let the first and last items reach the middle row
        for (int i = 0; i < VISIBLE_ITEMS / 2; i++) {
            addRow(viewAdapter.getEmptyItem(null, itemsLayout));
        }
        for (int i = 0; i < viewAdapter.getItemsCount(); i++) {
            // Copied into a final local so that each click listener keeps its own row index.
            final int index = i;
            View item = viewAdapter.getItem(i, null, itemsLayout);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(index);
                }
            });
            addRow(item);
        }
        for (int i = 0; i < VISIBLE_ITEMS / 2; i++) {
            addRow(viewAdapter.getEmptyItem(null, itemsLayout));
        }
    }

    private void addRow(View row) {
        itemsLayout.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        changeCurrent(index);
        // The scroll target uses the unclamped index, but ScrollView stops at its own range, which
        // ends at the last item, so the view and currentItem agree; −1 scrolls to 0 and becomes
        // item 0.
        smoothScrollTo(0, index * itemHeight);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void changeCurrent(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        // With count 10, index 12 becomes 9 and −1 becomes 0; with count 0 the result is 0, and
        // the check below sends nothing.
        index = Math.max(0, Math.min(index, count - 1));
        // Listeners hear only real changes, each with the old and the new index.
        if (index != currentItem && count > 0) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly five rows, e.g. 220dp, whatever the parent allows; width is
        // measured normally.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * VISIBLE_ITEMS, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called for every scroll step, whether dragged or animated; with itemHeight 88, t = 130
        // rounds to 1 and t = 140 rounds to 2.
        changeCurrent(Math.round((float) t / itemHeight));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Posted so it runs after super has handled the release; it then scrolls to the row
            // nearest the middle, so no row is left half visible.
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0, currentItem * itemHeight);
                }
            });
        }
        return handled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the lines sit on top of the rows.
        super.dispatchDraw(canvas);
        // Two lines around the middle row mark the current item
        int top = getScrollY() + itemHeight * (VISIBLE_ITEMS / 2);
        // The canvas here is shifted by the scroll, so adding getScrollY to top keeps both lines
        // fixed on screen around the third of the five rows.
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }
}
