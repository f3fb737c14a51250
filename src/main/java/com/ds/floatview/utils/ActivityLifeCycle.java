package com.ds.floatview.utils;

/**
 * 应用切到后台或回到前台时通知VisibleListener。
 */
public class ActivityLifeCycle {
    private static final ActivityLifeCycle instance = new ActivityLifeCycle();

    public interface VisibleListener {
        void setFloatingViewVisible(boolean isVisible);
    }

    public static ActivityLifeCycle getInstance() {
        return instance;
    }

    public void addVisibleListener(VisibleListener listener) {
    }

    public void removeVisibleListener(VisibleListener listener) {
    }
}
