/*
 * Runs work on the main thread after a delay, through one handler bound to the main looper.
 */
package com.norrenia.core.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadDispatchUtil {
    /**
     * Bound to the main looper, so calls from any thread run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 在主线程上延时delayMillis毫秒执行 */
    public static void dispatch_after(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
