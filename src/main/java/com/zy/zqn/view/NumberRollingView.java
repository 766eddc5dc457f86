/*
 * Animates a TextView from 0 up to a target number over frameNum steps, posting a frame about
 * every 16 ms. setContent parses the target and restarts the frame counter. Each frame computes
 * target × frame / frameNum, truncates it to decimalNum places and formats it. The formatting
 * options are read on every frame, so set them before calling setContent.
 */
package com.zy.zqn.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字从0滚动到给定值
 */
public class NumberRollingView extends AppCompatTextView {

    private int decimalNum = 2;
    private boolean useCommaFormat = true;
    private int frameNum = 30;

    private BigDecimal mTarget;
    private int mFrame;

    private final Runnable mRoll = new Runnable() {
        @Override
        public void run() {
            mFrame++;
            // Frame 15 of 30 with a target of 100 gives 50.00; the last frame equals the target
            // truncated to decimalNum places.
            BigDecimal value = mTarget.multiply(new BigDecimal(mFrame)).divide(new BigDecimal(frameNum), decimalNum, RoundingMode.DOWN);
            setText(format(value));
            // Stops once frame reaches frameNum, so the final text shows the full value.
            if (mFrame < frameNum) {
                postDelayed(this, 16);
            }
        }
    };

    public NumberRollingView(Context context) {
        super(context);
    }

    public NumberRollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberRollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDecimalNum(int decimalNum) {
        this.decimalNum = decimalNum;
    }

    public void setUseCommaFormat(boolean useCommaFormat) {
        this.useCommaFormat = useCommaFormat;
    }

    public void setFrameNum(int frameNum) {
        this.frameNum = frameNum;
    }

    // content 为数字文本
    public void setContent(String content) {
        // Cancels a roll already in progress so that two runnables do not advance mFrame together.
        removeCallbacks(mRoll);
        // Throws NumberFormatException for text that is not a plain number, such as "1,000".
        mTarget = new BigDecimal(content);
        mFrame = 0;
        post(mRoll);
    }

    private String format(BigDecimal value) {
        // Builds a pattern such as ",##0.00" for comma grouping with 2 decimals, so 1234.5 shows
        // 1,234.50.
        StringBuilder pattern = new StringBuilder(useCommaFormat ? ",##0" : "0");
        if (decimalNum > 0) {
            pattern.append(".");
            for (int i = 0; i < decimalNum; i++) {
                pattern.append("0");
            }
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }
}
