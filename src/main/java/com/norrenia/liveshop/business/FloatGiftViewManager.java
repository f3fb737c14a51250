/*
 * Queues gift messages and shows them one at a time as banners in a frame container, each for 3000
 * ms, using a handler on the main looper. The showing field is the idle flag: addGiftMessage
 * starts the chain only when it is null, and each delayed callback removes its banner and calls
 * showNext, which clears showing once the queue is empty. attachToContainer must run before any
 * banner can appear, and onDestroy from the owning activity cancels pending callbacks and
 * detaches.
 */
package com.norrenia.liveshop.business;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.norrenia.liveshop.R;
import com.norrenia.liveshop.entity.message.GiftMessage;

import java.util.LinkedList;

/**
 * 送礼物的横幅("小李 送出 火箭"): 排队, 在直播间的礼物容器中依次显示3秒。
 */
public class FloatGiftViewManager implements LifecycleObserver {
    private static final FloatGiftViewManager instance = new FloatGiftViewManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * FIFO queue of messages waiting for display; poll returns null when it is empty, which ends
     * the chain.
     */
    private final LinkedList<GiftMessage> messages = new LinkedList<>();
    private FrameLayout container;
    /**
     * The banner currently on screen; null means nothing is showing, so the next added message
     * starts showNext right away.
     */
    private View showing;

    public static FloatGiftViewManager getInstance() {
        return instance;
    }

    public void attachToContainer(Activity activity, FrameLayout container) {
        this.container = container;
        messages.clear();
        showing = null;
    }

    public void addGiftMessage(GiftMessage giftMessage) {
        messages.add(giftMessage);
        if (showing == null) {
            showNext();
        }
    }

    private void showNext() {
        GiftMessage message = messages.poll();
        // With no container attached, the dequeued message is dropped and the manager goes idle.
        if (message == null || container == null) {
            showing = null;
            return;
        }
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_float_gift, container, false);
        // A null or empty nickname falls back to the fixed guest label.
        String name = message.getUserNickname() == null || message.getUserNickname().isEmpty() ? "游客" : message.getUserNickname();
        ((TextView) view.findViewById(R.id.tv_float_gift)).setText(name + " 送出 " + message.getGift().getName());
        ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        container.addView(view);
        showing = view;
        // After 3000 ms the banner is removed and the next queued message is shown, so messages
        // added meanwhile play back to back, for example three messages take about 9 seconds.
        handler.postDelayed(() -> {
            if (container != null) {
                container.removeView(view);
            }
            showNext();
        }, 3000);
    }

    /** Only the room that the container belongs to clears it. */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // The owner is compared with the container's context by identity, so a destroy event from
        // some other activity leaves the current room's queue and container untouched.
        if (container == null || container.getContext() != owner) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        messages.clear();
        container = null;
        showing = null;
    }
}
