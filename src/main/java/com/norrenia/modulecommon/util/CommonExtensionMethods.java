package com.norrenia.modulecommon.util;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the modules: list checks, times and counts as shown.
 */
public class CommonExtensionMethods {

    /** True for a non-empty collection. */
    public static boolean isValid(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** A publish time (ms) as "刚刚", "n分钟前", "n小时前" within a day, else "MM-dd HH:mm". */
    public static String getTimeFormatText(long time) {
        long ago = System.currentTimeMillis() - time;
        if (ago >= 0 && ago < 60_000L) {
            return "刚刚";
        } else if (ago >= 0 && ago < 3_600_000L) {
            return ago / 60_000L + "分钟前";
        } else if (ago >= 0 && ago < 86_400_000L) {
            return ago / 3_600_000L + "小时前";
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /** A time (ms) as "yyyy-MM-dd HH:mm". */
    public static String getTimeFormatTwo(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /** A count as is below ten thousand, else in 万 with one decimal, e.g. "1.2万". */
    public static String formatCount(long count) {
        return count < 10000 ? String.valueOf(count) : String.format(Locale.US, "%.1f万", count / 10000.0);
    }
}
