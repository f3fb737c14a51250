/*
 * Detects the soft keyboard by checking the window's visible frame on every global layout pass.
 * Each setListener call creates its own state object that holds the last accepted visible height,
 * and the callbacks compare new heights against it.
 */
package com.norrenia.liveshop.core.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘弹出/收起的监听: 由页面可见区域高度的变化判断。
 */
public class SoftKeyBoardListener {
    private int rootViewVisibleHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener state = new SoftKeyBoardListener();
        View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // The first layout pass only records the baseline and reports nothing.
            if (state.rootViewVisibleHeight == 0) {
                state.rootViewVisibleHeight = visibleHeight;
            } else if (state.rootViewVisibleHeight - visibleHeight > 200) {
                listener.keyBoardShow(state.rootViewVisibleHeight - visibleHeight);
                state.rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - state.rootViewVisibleHeight > 200) {
                listener.keyBoardHide(visibleHeight - state.rootViewVisibleHeight);
                state.rootViewVisibleHeight = visibleHeight;
            }
        });
    }
}
