/*
 * Process-wide singleton registered as the application's activity lifecycle callback. It keeps
 * weak references to the application and the last resumed activity and moves every registered
 * FloatingView onto each newly resumed activity. It also counts started activities so
 * VisibleListeners hear when the app goes to the background or comes back.
 */
package com.ds.floatview.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ds.floatview.FloatingView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 跟踪应用的页面: 当前页面(显示中的悬浮View随之移动), 以及应用切到后台(false)或回到前台(true)时通知VisibleListener。
 */
public class ActivityLifeCycle implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifeCycle instance = new ActivityLifeCycle();
    private final List<VisibleListener> visibleListeners = new ArrayList<>();
    private final List<FloatingView> floatingViews = new ArrayList<>();
    private WeakReference<Application> application = new WeakReference<>(null);
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * Number of activities between onStart and onStop; 0 means no page of the app is visible.
     */
    private int started;

    public interface VisibleListener {
        void setFloatingViewVisible(boolean isVisible);
    }

    public static ActivityLifeCycle getInstance() {
        return instance;
    }

    /** 开始跟踪application的页面(已在跟踪时不变) */
    public void register(Application app) {
        // Callbacks are registered only when the app differs from the remembered one, so building
        // several FloatingViews does not add this callback again.
        if (application.get() != app) {
            application = new WeakReference<>(app);
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void addVisibleListener(VisibleListener listener) {
        if (!visibleListeners.contains(listener)) {
            visibleListeners.add(listener);
        }
    }

    public void removeVisibleListener(VisibleListener listener) {
        visibleListeners.remove(listener);
    }

    public void addFloatingView(FloatingView view) {
        if (!floatingViews.contains(view)) {
            floatingViews.add(view);
        }
    }

    public void removeFloatingView(FloatingView view) {
        floatingViews.remove(view);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        // Iterates a copy, so views may be added or removed during attach without a
        // ConcurrentModificationException; notifyVisible copies its list for the same reason.
        for (FloatingView view : new ArrayList<>(floatingViews)) {
            view.attach(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: only the step from 0 to 1 started activities fires true. On a normal
        // page switch the new page starts before the old one stops, so the count stays above 0 and
        // nothing fires.
        if (started++ == 0) {
            notifyVisible(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            notifyVisible(false);
        }
    }

    private void notifyVisible(boolean visible) {
        for (VisibleListener listener : new ArrayList<>(visibleListeners)) {
            listener.setFloatingViewVisible(visible);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
