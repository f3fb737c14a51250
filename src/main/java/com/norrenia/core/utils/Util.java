package com.norrenia.core.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image helpers.
 */
public class Util {

    /** Loads url into the view, showing placeholder while loading and errorId when it fails. */
    public static void LoadImageErrorUrl(ImageView imageView, String url, Drawable placeholder, int errorId) {
        Glide.with(imageView).load(url).apply(new RequestOptions().placeholder(placeholder).error(errorId)).into(imageView);
    }
}
