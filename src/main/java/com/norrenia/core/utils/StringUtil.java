package com.norrenia.core.utils;

import java.util.Locale;

/**
 * Text formatting for counts and durations.
 */
public class StringUtil {

    /** A duration in seconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String getLengthBySecond(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** A count as is below ten thousand, else in units of ten thousand with one decimal, e.g. "1.2w". */
    public static String getNumWString(long num) {
        return num < 10000 ? String.valueOf(num) : String.format(Locale.US, "%.1fw", num / 10000.0);
    }
}
