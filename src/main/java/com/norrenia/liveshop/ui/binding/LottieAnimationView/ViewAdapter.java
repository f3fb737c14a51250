/*
 * Binding adapter that starts a Lottie animation whenever the bound value is true.
 */
package com.norrenia.liveshop.ui.binding.LottieAnimationView;

import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Lottie动画的绑定适配器: 为true时播放一次。
 */
public class ViewAdapter {

    @BindingAdapter("playAnimation")
    public static void playAnimation(LottieAnimationView view, boolean play) {
        // false neither stops nor resets a running animation.
        if (play) {
            view.playAnimation();
        }
    }
}
