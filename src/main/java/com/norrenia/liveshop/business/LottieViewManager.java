package com.norrenia.liveshop.business;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

public class LottieViewManager implements LifecycleObserver {
    private static final LottieViewManager instance = new LottieViewManager();

    public static LottieViewManager getInstance() {
        return instance;
    }

    public void attachToContainer(Activity activity, FrameLayout container) {
    }

    public void addAnimUrl(boolean isSelf, String url) {
    }
}
