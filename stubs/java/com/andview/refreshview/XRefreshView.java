// Stand-in for XRefreshView (not served): pull down at the top to refresh, reach the end of the
// inner RecyclerView (or pull up there) to load more.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class XRefreshView extends LinearLayout {

    public interface XRefreshViewListener {
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    private XRefreshViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    private View content;
    private float downY;
    private final int touchSlop;
    // finger distance that starts a refresh or a load
    private final int trigger;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (48 * getResources().getDisplayMetrics().density);
    }

    // the content is the first RecyclerView inside, or else the first child
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        RecyclerView list = child instanceof RecyclerView ? (RecyclerView) child
                : child instanceof ViewGroup ? findList((ViewGroup) child) : null;
        if (list != null && !(content instanceof RecyclerView)) {
            content = list;
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        } else if (content == null) {
            content = child;
        }
    }

    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findList((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loading = false;
    }

    private void loadMore() {
        if (pullLoadEnable && !loading && !refreshing && listener != null) {
            loading = true;
            listener.onLoadMore(false);
        }
    }

    private boolean canPullDown(float dy) {
        return dy > touchSlop && pullRefreshEnable && !refreshing && !content.canScrollVertically(-1);
    }

    private boolean canPullUp(float dy) {
        return dy < -touchSlop && pullLoadEnable && !loading && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null || listener == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return canPullDown(dy) || canPullUp(dy);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dragY = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // nothing below took the touch: follow it from here
                downY = ev.getY();
                return content != null && listener != null;
            case MotionEvent.ACTION_MOVE:
                if (dragY > 0 && pullRefreshEnable && !refreshing) {
                    moveContent((int) (dragY / 2));
                    listener.onHeaderMove(dragY / trigger, (int) (dragY / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
                moveContent(0);
                listener.onRelease(dragY);
                if (dragY >= trigger && canPullDown(dragY)) {
                    refreshing = true;
                    listener.onRefresh(true);
                    listener.onRefresh();
                } else if (dragY <= -trigger && canPullUp(dragY)) {
                    loadMore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                moveContent(0);
                return true;
        }
        return true;
    }

    /**
     * Pulling only shifts the children by half the drag, and no header or footer view is added.
     * XRefreshView shows its own header while a pull is under way.
     */
    private void moveContent(int offsetY) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offsetY);
        }
    }
}
