package com.norrenia.core.utils;

/**
 * Small checks on server flags.
 */
public class UtilHelp {

    /** Whether a content's show_view_count flag says to show its views: the flag equals showValue. */
    public static boolean isShowViewCount(int showValue, int flag) {
        return flag == showValue;
    }
}
