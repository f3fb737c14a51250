package com.norrenia.core.utils;

import android.content.Context;

/**
 * Converts between density-independent pixels and screen pixels.
 */
public class PixelUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
