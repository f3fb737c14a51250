/*
 * Frame layout that slides a registered set of child views off the right edge on a horizontal
 * fling to the right and back on a fling to the left. A GestureDetector is given every touch
 * before normal dispatch, so flings are seen even when children consume the events. The cleared
 * flag keeps animations from restarting when the state does not change, and the enabled flag gates
 * only new flings.
 */
package com.norrenia.liveshop.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 清屏布局: 向右滑动时把加入的清屏View移出屏幕(清屏), 向左滑动时移回。close后不响应滑动, open后恢复。
 */
public class ClearScreenLayout extends FrameLayout {
    /**
     * Only the views added here move; any other child stays in place while the screen is cleared.
     */
    private final List<View> clearViews = new ArrayList<>();
    private final GestureDetector detector;
    private boolean enabled = true;
    private boolean cleared;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling must be more horizontal than vertical; for example, vx 1200 and vy 300
                // counts, while vx 300 and vy 1200 is ignored.
                if (enabled && Math.abs(velocityX) > Math.abs(velocityY)) {
                    setCleared(velocityX > 0);
                }
                // Returning false lets the event keep going to children, so flings never block
                // their clicks or scrolling.
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before the children do, regardless of whether a child
        // later consumes it.
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void setCleared(boolean clear) {
        // Returning early when the state is unchanged stops a second fling in the same direction
        // from restarting the 300 ms animation.
        if (cleared == clear) {
            return;
        }
        cleared = clear;
        for (View view : clearViews) {
            // Clearing shifts each view by the layout's current width, just past the right edge;
            // restoring returns it to translation 0.
            view.animate().translationX(clear ? getWidth() : 0).setDuration(300).start();
        }
    }

    public void addClearViews(View... views) {
        // Duplicates are not filtered, so the same view added twice is animated twice on each
        // change.
        clearViews.addAll(Arrays.asList(views));
    }

    /** 移回已清屏的View, 不再参与清屏 */
    public void removeAllClearViews() {
        setCleared(false);
        clearViews.clear();
    }

    public void close() {
        // Only new flings are blocked; views that are already cleared stay off screen until open
        // is called and a fling arrives, or removeAllClearViews runs.
        enabled = false;
    }

    public void open() {
        enabled = true;
    }
}
