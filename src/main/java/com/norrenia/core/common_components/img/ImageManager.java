package com.norrenia.core.common_components.img;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's image loader, on Glide.
 */
public class ImageManager {
    private static final ImageManager loader = new ImageManager();

    public static ImageManager getImageLoader() {
        return loader;
    }

    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public void loadImage(ImageView imageView, String url, ImageOptions options) {
        loadImage(imageView, url, options, false);
    }

    /** centerCrop crops the picture to fill the view. */
    public void loadImage(ImageView imageView, String url, ImageOptions options, boolean centerCrop) {
        RequestOptions requestOptions = new RequestOptions().placeholder(options.getPlaceholderId()).error(options.getErrorId());
        RequestBuilder<?> request = Glide.with(imageView).load(url).apply(centerCrop ? requestOptions.centerCrop() : requestOptions);
        request.into(imageView);
    }
}
