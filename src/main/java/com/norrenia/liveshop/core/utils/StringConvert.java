/*
 * Formats counts and durations as display strings.
 */
package com.norrenia.liveshop.core.utils;

import java.util.Locale;

public class StringConvert {

    /** 点赞数: 10000以上以"万"为单位, 如12345为"1.2万" */
    public static String convertFeedUgc(int count) {
        if (count >= 10000) {
            // One decimal, rounded: 15,999 gives "1.6万" and 99,999 gives "10.0万".
            return String.format(Locale.CHINA, "%.1f万", count / 10000f);
        }
        return String.valueOf(count);
    }

    /** 观看人数, 如"123人观看", 10000以上为"1.2万人观看" */
    public static String convertTagFeedList(int count) {
        return convertFeedUgc(count) + "人观看";
    }

    /** 视频时间(毫秒)为"mm:ss", 一小时以上为"HH:mm:ss" */
    public static String getVideoTime(long millis) {
        // Negative input counts as 0 and partial seconds are dropped. Example: 3,725,000 ms is
        // 3725 s, which is at least 3600, giving "01:02:05".
        long seconds = Math.max(0, millis) / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
