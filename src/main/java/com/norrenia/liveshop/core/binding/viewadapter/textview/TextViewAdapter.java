/*
 * Binding adapter that sets a TextView's left compound drawable from a resource id at its
 * intrinsic size; passing 0 for the other sides clears them.
 */
package com.norrenia.liveshop.core.binding.viewadapter.textview;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * TextView的绑定适配器。
 */
public class TextViewAdapter {

    /** 左侧图标, 0为无 */
    @BindingAdapter("drawableLeft")
    public static void setDrawableLeft(TextView textView, int drawableRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
