/*
 * String helpers for null-or-empty checks and for shortening large counts to 万 units.
 */
package com.zy.zqn.tool;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    // 过万显示为 x.xx万
    public static String stringFormatWan(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        // Divides by 10000, truncates to two places and drops trailing zeros: 123456 gives 12.34万
        // and 20000 gives 2万.
        return new BigDecimal(num).divide(new BigDecimal(10000), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
    }
}
