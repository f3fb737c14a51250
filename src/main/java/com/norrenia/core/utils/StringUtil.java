package com.norrenia.core.utils;

import android.graphics.Paint;
import android.widget.TextView;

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

    /**
     * The view's text broken at its width character by character (TextView breaks at word ends and
     * leaves ragged lines), so each line is filled; "" before the view has a width.
     */
    public static String autoSplitText(TextView textView) {
        Paint paint = textView.getPaint();
        float width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String line : textView.getText().toString().replace("\r", "").split("\n")) {
            float lineWidth = 0;
            for (char c : line.toCharArray()) {
                float charWidth = paint.measureText(String.valueOf(c));
                if (lineWidth + charWidth > width) {
                    builder.append('\n');
                    lineWidth = 0;
                }
                builder.append(c);
                lineWidth += charWidth;
            }
            builder.append('\n');
        }
        return builder.substring(0, builder.length() - 1);
    }
}
