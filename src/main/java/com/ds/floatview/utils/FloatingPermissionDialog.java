package com.ds.floatview.utils;

import android.app.Activity;

/**
 * 悬浮窗权限检查。
 */
public class FloatingPermissionDialog {

    public interface FloatingPermissionListener {
        void hasPermission();

        void requestPermission();
    }

    public static void check(Activity activity, FloatingPermissionListener listener) {
    }
}
