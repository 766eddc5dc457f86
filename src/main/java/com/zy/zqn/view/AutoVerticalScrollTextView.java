/*
 * Cycles a list of strings on one line, sliding the new one up from below while the old one leaves
 * upward, every 3 seconds. setTextList resets the list and index and schedules mScroll on the
 * view's handler. mScroll advances the index modulo the list size and reposts itself until
 * stopScroll removes it.
 */
package com.zy.zqn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚动的文字轮播
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Assigned by reference in setTextList, so the caller's own list is read by each tick.
     */
    private List<String> mTexts = new ArrayList<>();
    private int mIndex = 0;

    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            // Wraps around: with 3 texts the index runs 0, 1, 2, 0.
            mIndex = (mIndex + 1) % mTexts.size();
            setText(mTexts.get(mIndex));
            // Reposts itself, so scrolling goes on until stopScroll.
            postDelayed(this, 3000);
        }
    };

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        // The incoming text moves from one full height below (Y from 1) to its resting place.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(300);
        // The outgoing text moves from rest to one full height above, so old and new scroll
        // together.
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }

    @Override
    public View makeView() {
        // Called by the TextSwitcher to create its two child views.
        TextView textView = new TextView(getContext());
        // A single line keeps the height fixed, so the one-height slides line up.
        textView.setSingleLine(true);
        return textView;
    }

    // 设置文字并开始滚动
    public void setTextList(List<String> texts) {
        // Removes any pending tick first, so repeated calls do not stack several loops.
        stopScroll();
        mTexts = texts;
        mIndex = 0;
        if (texts.size() > 0) {
            // setCurrentText shows the first item without animating.
            setCurrentText(texts.get(0));
            postDelayed(mScroll, 3000);
        }
    }

    public void stopScroll() {
        removeCallbacks(mScroll);
    }
}
