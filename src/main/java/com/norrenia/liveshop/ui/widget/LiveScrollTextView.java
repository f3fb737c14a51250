/*
 * Single-line marquee that queues strings and scrolls them one at a time. addText starts a scroll
 * only when none is running. scrollNext takes the next string and slides it from the parent's
 * right edge to fully off the left edge. It then chains to itself through the animation's end
 * action until the queue is empty, at which point it clears the scrolling flag and reports the
 * finish.
 */
package com.norrenia.liveshop.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedList;

/**
 * 滚动公告: addText的文字排队, 依次从右向左滚过; 开始滚动和全部滚完时通知ScrollListener。
 */
public class LiveScrollTextView extends AppCompatTextView {
    private final LinkedList<String> texts = new LinkedList<>();
    private ScrollListener scrollListener;
    /**
     * True from the first scrollNext that finds text until a call finds the queue empty, so texts
     * added in the meantime only join the queue.
     */
    private boolean scrolling;

    public interface ScrollListener {
        void onScrollFinish();

        void onStartScroll();
    }

    public LiveScrollTextView(Context context) {
        this(context, null);
    }

    public LiveScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void addText(String text) {
        texts.add(text);
        if (!scrolling) {
            scrollNext();
        }
    }

    private void scrollNext() {
        // poll returns null on an empty queue, which is the single point where the scroll chain
        // stops.
        String text = texts.poll();
        if (text == null) {
            scrolling = false;
            if (scrollListener != null) {
                scrollListener.onScrollFinish();
            }
            return;
        }
        scrolling = true;
        setText(text);
        if (scrollListener != null) {
            // onStartScroll fires for every string, not only for the first one in a run.
            scrollListener.onStartScroll();
        }
        // The parent must be a View, because its width sets the starting offset.
        float from = ((android.view.View) getParent()).getWidth();
        float to = -getPaint().measureText(text);
        setTranslationX(from);
        // 约每秒滚过100像素
        animate().translationX(to).setDuration((long) ((from - to) * 10) + 1000).withEndAction(this::scrollNext).start();
    }
}
