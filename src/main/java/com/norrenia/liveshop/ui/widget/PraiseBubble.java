/*
 * Frame layout that releases small bubble images which rise, drift sideways and fade out. Each
 * bubble is a new ImageView, added at the bottom center and removed when its 2000 ms animation
 * ends, so views do not build up. startAnimation drives repeated bubbles from a 300 ms interval
 * timer through a shared remaining counter, and stopAnimator cancels that timer.
 */
package com.norrenia.liveshop.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norrenia.liveshop.R;
import com.norrenia.liveshop.core.utils.RxTimerUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Random;

/**
 * 点赞气泡: createAnimView飘出一个气泡; startAnimation(count)每隔0.3秒飘出一个, 共count个; stopAnimator停止。
 */
public class PraiseBubble extends FrameLayout {
    private final Random random = new Random();
    private final RxTimerUtil timer = new RxTimerUtil();
    /**
     * Shared with the timer callback; calling startAnimation again resets it while the same timer
     * object is reused.
     */
    private int remaining;

    public PraiseBubble(Context context) {
        this(context, null);
    }

    public PraiseBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void createAnimView() {
        ImageView bubble = new ImageView(getContext());
        bubble.setImageResource(R.drawable.live_praise_bubble);
        int size = QMUIDisplayHelper.dp2px(getContext(), 24);
        addView(bubble, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // The bubble rises by the layout height minus its own size, so it stops at the top edge.
        // It drifts by a random amount in [-size, size) and fades to transparent.
        bubble.animate().translationY(-getHeight() + size).translationX(random.nextInt(size * 2) - size).alpha(0)
                .setDuration(2000).withEndAction(() -> removeView(bubble)).start();
    }

    public void startAnimation(int count) {
        remaining = count;
        timer.interval(300, number -> {
            // The check happens after the decrement. For a count of 3, the ticks see 3, 2 and 1
            // and create three bubbles, and the fourth tick sees 0 and cancels; a count of 0
            // creates none.
            if (remaining-- <= 0) {
                timer.cancel();
                return;
            }
            createAnimView();
        });
    }

    public void stopAnimator() {
        // Only the timer stops; bubbles already in flight finish their animation and remove
        // themselves.
        timer.cancel();
    }
}
