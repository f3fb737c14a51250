package com.norrenia.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrenia.core.R;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image helpers and screen sizes.
 */
public class Util {

    /** Loads url into the view, showing placeholder while loading and errorId when it fails. */
    public static void LoadImageErrorUrl(ImageView imageView, String url, Drawable placeholder, int errorId) {
        Glide.with(imageView).load(url).apply(new RequestOptions().placeholder(placeholder).error(errorId)).into(imageView);
    }

    /** Loads a user's avatar, the default avatar while loading, when missing or failing. */
    public static void loadUserAvatar(ImageView imageView, String url) {
        LoadImageErrorUrl(imageView, url, imageView.getResources().getDrawable(R.drawable.core_icon_default_avatar), R.drawable.core_icon_default_avatar);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
