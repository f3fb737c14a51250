package com.norrenia.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Screen sizes and image loading.
 */
public class Util {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Loads url into view through Glide, with the placeholder while loading and errorId on failure. */
    public static void LoadImageErrorUrl(ImageView view, String url, Drawable placeholder, int errorId) {
        Glide.with(view).load(url).apply(new RequestOptions().placeholder(placeholder).error(errorId)).into(view);
    }
}
