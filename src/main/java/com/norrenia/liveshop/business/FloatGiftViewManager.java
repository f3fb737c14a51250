package com.norrenia.liveshop.business;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import com.norrenia.liveshop.entity.message.GiftMessage;

public class FloatGiftViewManager implements LifecycleObserver {
    private static final FloatGiftViewManager instance = new FloatGiftViewManager();

    public static FloatGiftViewManager getInstance() {
        return instance;
    }

    public void attachToContainer(Activity activity, FrameLayout container) {
    }

    public void addGiftMessage(GiftMessage giftMessage) {
    }
}
