/*
 * Turns BigDecimal values and numeric text into display strings, using half-up rounding to two
 * places or comma grouping.
 */
package com.zy.zqn.tool;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class BigDecimalUtils {

    // 保留两位小数
    public static String getTwoFormat(BigDecimal num) {
        return num.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // 最多两位小数，去掉末尾的0
    public static String getTwoFormatNo(BigDecimal num) {
        // Rounds first and then trims, so 2.50 gives "2.5"; toPlainString makes 30.00 come out as
        // "30" rather than "3E+1".
        return num.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    // 千分位
    public static String formatBigNum(String num) {
        // Throws NumberFormatException when num is not numeric.
        return new DecimalFormat(",##0.##").format(new BigDecimal(num));
    }
}
