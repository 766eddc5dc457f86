/*
 * Converts dp to whole pixels using the app-wide density; adding 0.5 rounds, so 1dp at density
 * 2.75 gives 3px.
 */
package com.zy.zqn.tool;

import com.zy.zqn.application.MZApplication;

public class DpUtil {

    public static int dp2px(float dp) {
        float density = MZApplication.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
