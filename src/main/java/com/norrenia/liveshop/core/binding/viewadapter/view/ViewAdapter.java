/*
 * Binding adapters for generic views: a throttled click command, plain visibility, slide and scale
 * visibility animations, and a top margin in dp. The animated adapters first make the view visible
 * and set the final visibility in the animation's end action, so a view being hidden stays on
 * screen until its animation finishes.
 */
package com.norrenia.liveshop.core.binding.viewadapter.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.norrenia.liveshop.core.binding.command.BindingCommand;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * View的绑定适配器: 点击命令、显示隐藏(含滑入/缩放动画)、上边距。
 */
public class ViewAdapter {

    /**
     * isThrottleFirst为true时, 一次点击后的time毫秒内的点击被忽略(time为0时按1000毫秒)。
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst", "clickInterval"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst, long time) {
        // Examples: isThrottleFirst false and time 0 gives 0, no throttling; false and 500 gives
        // 500, since a positive clickInterval enables throttling alone; true and 0 gives 1000.
        long interval = isThrottleFirst || time > 0 ? (time > 0 ? time : 1000) : 0;
        view.setOnClickListener(new View.OnClickListener() {
            // Kept per listener and starting at 0, so the first click always passes.
            private long last;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (interval > 0 && now - last < interval) {
                    return;
                }
                // Updated only on accepted clicks, so ignored taps do not extend the window: with
                // interval 1000, clicks at 0, 600 and 1100 ms run at 0 and 1100.
                last = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    @BindingAdapter("isVisible")
    public static void isVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示时从一侧滑入, 隐藏时滑出: direction 0从右侧, 1从上方。
     */
    @BindingAdapter(value = {"slideVisible", "slideDirection"}, requireAll = false)
    public static void slideVisible(View view, boolean visible, int direction) {
        // Returns when the view is already in the requested state, so a rebind with the same value
        // does not replay the slide.
        if (visible == (view.getVisibility() == View.VISIBLE)) {
            return;
        }
        // Slide distance of 100 dp converted to pixels.
        float distance = QMUIDisplayHelper.dp2px(view.getContext(), 100);
        float from = visible ? distance : 0;
        float to = visible ? 0 : distance;
        view.setVisibility(View.VISIBLE);
        // Direction 1 works on Y with negated values, so showing starts 100 dp above and ends at
        // 0; any other direction works on positive X, sliding in from the right.
        if (direction == 1) {
            view.setTranslationY(-from);
        } else {
            view.setTranslationX(from);
        }
        (direction == 1 ? view.animate().translationY(-to) : view.animate().translationX(to)).setDuration(300)
                .withEndAction(() -> view.setVisibility(visible ? View.VISIBLE : View.GONE)).start();
    }

    @BindingAdapter("scaleVisible")
    public static void scaleVisible(View view, boolean visible) {
        // No early return here, so every call replays the animation: showing grows from scale 0 to
        // 1 and hiding shrinks from 1 to 0.
        view.setVisibility(View.VISIBLE);
        view.setScaleX(visible ? 0 : 1);
        view.setScaleY(visible ? 0 : 1);
        view.animate().scaleX(visible ? 1 : 0).scaleY(visible ? 1 : 0).setDuration(300)
                .withEndAction(() -> view.setVisibility(visible ? View.VISIBLE : View.GONE)).start();
    }

    /** 上边距, 单位dp */
    @BindingAdapter("layoutMarginTop")
    public static void layoutMarginTop(View view, int marginTop) {
        // Only views whose layout params support margins are changed; setLayoutParams reapplies
        // the params so the new margin takes effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = QMUIDisplayHelper.dp2px(view.getContext(), marginTop);
            view.setLayoutParams(params);
        }
    }
}
