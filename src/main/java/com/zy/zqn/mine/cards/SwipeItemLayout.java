/*
 * Lets a RecyclerView row slide left to reveal a menu. The layout measures the content child with
 * the parent's spec, gives the menu child the content's height, and places the menu just past the
 * right edge, so it shows only while the row is scrolled by up to the menu's width. The nested
 * listener is added to the RecyclerView. For each gesture it finds the touched row, takes over
 * horizontal drags, moves that row's scrollX directly and snaps it open or closed on release. It
 * remembers one open row and closes it on the next touch elsewhere.
 */
package com.zy.zqn.mine.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the content and whose second child is a menu laid out beyond its
 * right edge; swiping left (see OnSwipeItemTouchListener) scrolls the menu into view.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Width of the menu child from the last measure pass, so it is meaningful only after onMeasure
     * has run; the listener uses it as the largest allowed scrollX. Needs at least two children.
     */
    int getMenuWidth() {
        return getChildAt(1).getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        View menu = getChildAt(1);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        // The row takes the content's height, and the menu is forced to that same height with
        // EXACTLY so both children line up.
        int height = content.getMeasuredHeight();
        // The menu's width comes from its own layout params against the parent spec, with no
        // padding subtracted; a fixed 80dp width, for example, gives an exact 80dp spec.
        menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // The width is the size carried by the parent spec, whatever its mode; the menu's width is
        // not added because the menu sits outside the visible bounds.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        getChildAt(0).layout(0, 0, width, getHeight());
        // Starting the menu at x = width keeps it off screen at scrollX 0; at scrollX = menuWidth
        // its right edge meets the row's right edge.
        getChildAt(1).layout(width, 0, width + getMenuWidth(), getHeight());
    }

    /**
     * Drags rows sideways: a horizontal move past the touch slop takes the gesture from the list,
     * the release leaves the row open if more than half its menu shows, and touching another row
     * closes the open one.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Minimum horizontal travel, in pixels, before a move counts as a drag.
         */
        private final int touchSlop;
        /**
         * Row under the current gesture's ACTION_DOWN, or null when the finger landed on some
         * other child or on empty space.
         */
        private SwipeItemLayout touchedItem;
        /**
         * Row left open by the last release; only one is tracked at a time.
         */
        private SwipeItemLayout openedItem;
        private float downX;
        private float downY;
        /**
         * The row's scrollX at ACTION_DOWN, so a drag on a row that is already open continues from
         * its current offset instead of from zero.
         */
        private int startScrollX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(downX, downY);
                    touchedItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // Returning true hands the rest of this gesture to onTouchEvent, where
                    // dragging is false, so those events are ignored and the list neither scrolls
                    // nor clicks. A touch on the open row itself skips this branch and can drag
                    // the row shut.
                    if (openedItem != null && openedItem != touchedItem) {
                        openedItem.scrollTo(0, 0);
                        openedItem = null;
                        // this touch only closes the open row
                        return true;
                    }
                    startScrollX = touchedItem == null ? 0 : touchedItem.getScrollX();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    // A drag starts once per gesture, when the horizontal distance beats both the
                    // slop and the vertical distance. For example, dx = -20 and dy = 5 with a slop
                    // of 8 starts a drag, while dx = 20 and dy = 30 leaves the gesture to the
                    // list's vertical scroll.
                    if (touchedItem != null && !dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        // Stops the RecyclerView's parent from intercepting the rest of this
                        // gesture.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Once this returns true, RecyclerView sends the following events of the
                    // gesture to onTouchEvent.
                    return dragging;
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (!dragging) {
                return;
            }
            int menuWidth = touchedItem.getMenuWidth();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left raises scrollX. For a closed row, downX 300 and a
                    // current x of 220 give 80. The result is clamped to 0..menuWidth, so the row
                    // never scrolls right or past its menu.
                    int scrollX = (int) (startScrollX + downX - e.getX());
                    touchedItem.scrollTo(Math.max(0, Math.min(scrollX, menuWidth)), 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The row snaps by halves: with a 160px menu, a release at scrollX 81 opens it
                    // fully and one at 80 closes it. Cancel is handled like a release, so a row is
                    // never left half open.
                    boolean open = touchedItem.getScrollX() > menuWidth / 2;
                    touchedItem.scrollTo(open ? menuWidth : 0, 0);
                    openedItem = open ? touchedItem : null;
                    dragging = false;
                    break;
            }
        }

        /**
         * Nothing here reacts when a child asks the list not to intercept.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }
}
