/*
 * Formats the time left until a timestamp string as a short duration in days, hours and minutes.
 */
package com.norrenia.liveshop.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 距time("yyyy-MM-dd HH:mm:ss")还有多久, 如"2天3小时"、"3小时20分"、"5分钟"; 已过或无法解析时为"0分钟"。
     */
    public static String calculateDifferent(String time) {
        long diff;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            diff = Math.max(0, date.getTime() - System.currentTimeMillis());
        } catch (ParseException | NullPointerException e) {
            diff = 0;
        }
        // Seconds are dropped, and so are minutes once days are shown. Example: 2 days 3 hours 20
        // minutes is 3080 minutes, so days 2 and hours 51 % 24 = 3, giving "2天3小时".
        long minutes = diff / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        if (days > 0) {
            return days + "天" + hours + "小时";
        }
        if (hours > 0) {
            return hours + "小时" + minutes % 60 + "分";
        }
        return minutes + "分钟";
    }
}
