/*
 * Queues animation URLs and plays them one after another as full-size Lottie views added to a
 * frame container. addAnimUrl starts playback only when nothing is playing, and each view's end or
 * load failure removes that view and calls playNext. playNext clears the playing flag once the
 * queue is empty or no container is attached. onDestroy from the owning activity empties the queue
 * and detaches.
 */
package com.norrenia.liveshop.business;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.airbnb.lottie.LottieAnimationView;

import java.util.LinkedList;

/**
 * 礼物的全屏动画: 动画地址排队, 在直播间的动画容器中依次播放(自己送的排在最前)。
 */
public class LottieViewManager implements LifecycleObserver {
    private static final LottieViewManager instance = new LottieViewManager();
    private final LinkedList<String> urls = new LinkedList<>();
    private FrameLayout container;
    /**
     * True while an animation view is on screen; it keeps a second animation from starting over
     * the current one.
     */
    private boolean playing;

    public static LottieViewManager getInstance() {
        return instance;
    }

    public void attachToContainer(Activity activity, FrameLayout container) {
        this.container = container;
        urls.clear();
        playing = false;
    }

    public void addAnimUrl(boolean isSelf, String url) {
        if (isSelf) {
            // A self-sent URL goes to the head, so it plays next but does not interrupt the
            // animation already playing.
            urls.addFirst(url);
        } else {
            urls.add(url);
        }
        if (!playing) {
            playNext();
        }
    }

    private void playNext() {
        String url = urls.poll();
        // Recomputed on every step, so an empty queue or a missing container leaves the manager
        // idle and the next addAnimUrl restarts playback.
        playing = url != null && container != null;
        if (!playing) {
            return;
        }
        LottieAnimationView view = new LottieAnimationView(container.getContext());
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.addAnimatorListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                finish(view);
            }
        });
        // A failed load also advances the queue, so one bad URL does not stall the ones behind it.
        view.setFailureListener(error -> finish(view));
        view.setAnimationFromUrl(url);
        view.playAnimation();
    }

    private void finish(LottieAnimationView view) {
        if (container != null) {
            container.removeView(view);
        }
        playNext();
    }

    /** Only the room that the container belongs to clears it. */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Identity check against the container's context, so only the room that attached the
        // container can detach it.
        if (container == null || container.getContext() != owner) {
            return;
        }
        urls.clear();
        container = null;
        playing = false;
    }
}
