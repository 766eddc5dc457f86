/*
 * EditText that sends taps on its right compound drawable to a listener instead of handling them
 * as text touches.
 */
package com.zy.zqn.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 右侧图标可点击的输入框
 */
public class DrawableEditText extends AppCompatEditText {

    private OnDrawableRightListener mRightListener;

    public DrawableEditText(Context context) {
        super(context);
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawableRightListener(OnDrawableRightListener listener) {
        this.mRightListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable in left, top, right, bottom order.
        Drawable right = getCompoundDrawables()[2];
        // Only the finger-up event is checked, so down and move events still reach the EditText.
        if (event.getAction() == MotionEvent.ACTION_UP && right != null && mRightListener != null
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            mRightListener.onDrawableRightClick();
            // Consuming the up event keeps the EditText from treating it as a normal tap.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnDrawableRightListener {
        void onDrawableRightClick();
    }
}
