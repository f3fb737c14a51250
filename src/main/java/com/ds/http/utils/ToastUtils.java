/*
 * Shows a short toast with the application context; a null message or a null application instance
 * does nothing.
 */
package com.ds.http.utils;

import android.widget.Toast;

import com.norrenia.core.CoreApp;

/**
 * Toasts through the application context.
 */
public class ToastUtils {
    public static void showToast(String message) {
        if (message != null && CoreApp.getInstance() != null) {
            Toast.makeText(CoreApp.getInstance(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
