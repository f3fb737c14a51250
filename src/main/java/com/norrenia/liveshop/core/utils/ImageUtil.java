/*
 * Loads an image from a URL into an ImageView with Glide, using the view to scope the request.
 */
package com.norrenia.liveshop.core.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtil {

    public static void setImageUri(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
