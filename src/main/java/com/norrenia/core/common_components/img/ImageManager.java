/*
 * A single shared loader whose overloads all end in Glide. URL loads go through the four-argument
 * loadImage, which maps ImageOptions to Glide's placeholder and error drawables. A resource id
 * loads directly, with no options.
 */
package com.norrenia.core.common_components.img;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views through Glide.
 */
public class ImageManager {
    private static final ImageManager loader = new ImageManager();

    public static ImageManager getImageLoader() {
        return loader;
    }

    public void loadImage(ImageView view, String url) {
        // Default options leave both drawable ids at 0.
        loadImage(view, url, new ImageOptions.Builder().build(), false);
    }

    public void loadImage(ImageView view, String url, ImageOptions options) {
        loadImage(view, url, options, false);
    }

    /** Loads url with the options' placeholder and error drawables; circle crops it round. */
    public void loadImage(ImageView view, String url, ImageOptions options, boolean circle) {
        RequestOptions requestOptions = new RequestOptions().placeholder(options.placeholderId).error(options.errorId);
        // circleCrop is applied only to this request's options; without circle, the options go
        // through unchanged.
        Glide.with(view).load(url).apply(circle ? requestOptions.circleCrop() : requestOptions).into(view);
    }

    public void loadImage(ImageView view, int resId) {
        Glide.with(view).load(resId).into(view);
    }
}
