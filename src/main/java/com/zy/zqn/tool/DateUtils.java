/*
 * Formats epoch timestamps in milliseconds as text with fixed patterns; every method delegates to
 * formatDate(long, String).
 */
package com.zy.zqn.tool;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间戳（毫秒）转文字
 */
public class DateUtils {

    public static String formatDate(long time, String pattern) {
        // A new SimpleDateFormat is built on every call, using the device's default time zone and
        // locale, so no formatter is shared between threads; an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    public static String formatDate(long time) {
        return formatDate(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String timeStampToStr(long time) {
        return formatDate(time, "yyyy-MM-dd HH:mm:ss");
    }

    // 只有日期
    public static String timeStampToStrNo(long time) {
        return formatDate(time, "yyyy-MM-dd");
    }

    // 不带秒
    public static String timeStampToStrNoss(long time) {
        return formatDate(time, "yyyy-MM-dd HH:mm");
    }

    public static String timestampToTimeDate(long time) {
        return formatDate(time, "yyyy.MM.dd");
    }

    public static String getTime(long time) {
        return formatDate(time, "yyyy-MM-dd HH:mm:ss");
    }
}
