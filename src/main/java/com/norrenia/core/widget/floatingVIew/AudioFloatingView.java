/*
 * A singleton that moves one floating view between activities, placing it in the content frame of
 * whichever activity attaches it. When no view is held, both attach and detach do nothing.
 */
package com.norrenia.core.widget.floatingVIew;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 音频播放的悬浮View: 跟随前台页面, attach时加到页面上, detach时移走。没有音频播放(没有View)时什么也不做。
 */
public class AudioFloatingView {
    private static final AudioFloatingView instance = new AudioFloatingView();
    private View view;

    public static AudioFloatingView get() {
        return instance;
    }

    public void attach(Activity activity) {
        if (view == null) {
            return;
        }
        // Removes the view from its previous parent first, because adding a view that already has
        // a parent throws.
        detach(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(view);
    }

    public void detach(Activity activity) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
