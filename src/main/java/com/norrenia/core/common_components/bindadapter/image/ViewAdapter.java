/*
 * Binds image attributes in layouts to a Glide load.
 */
package com.norrenia.core.common_components.bindadapter.image;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片的绑定适配器: 用Glide加载url; placeholder为加载中和无图时的图片, error为加载失败时的图片(0为无),
 * isCircle为true时裁成圆形。
 */
public class ViewAdapter {

    /**
     * Because requireAll is false, a layout may set any subset of the four attributes; unset ints
     * arrive as 0 and isCircle as false.
     */
    @BindingAdapter(value = {"url", "placeholderRes", "errorRes", "isCircle"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int errorRes, boolean isCircle) {
        // The error image falls back to the placeholder when errorRes is 0, and fallback shows the
        // placeholder when url is null.
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes != 0 ? errorRes : placeholderRes).fallback(placeholderRes);
        if (isCircle) {
            options = options.circleCrop();
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
