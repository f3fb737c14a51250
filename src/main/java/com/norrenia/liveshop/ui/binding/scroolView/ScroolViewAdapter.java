/*
 * Binding adapter that sets a NestedScrollView's height from a bound pixel value.
 */
package com.norrenia.liveshop.ui.binding.scroolView;

import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;

/**
 * 滚动区域的高度(像素); 0为按内容。
 */
public class ScroolViewAdapter {

    @BindingAdapter("scrollHeight")
    public static void setScroolViewHeight(NestedScrollView scrollView, int height) {
        ViewGroup.LayoutParams params = scrollView.getLayoutParams();
        // Zero and negative heights both fall back to WRAP_CONTENT; a value of 300 sets exactly
        // 300 px.
        params.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
        scrollView.setLayoutParams(params);
    }
}
