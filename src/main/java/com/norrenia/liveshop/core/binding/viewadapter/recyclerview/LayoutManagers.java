/*
 * Supplies factories that build a RecyclerView layout manager from the view itself, so a binding
 * can create the manager once the view and its context exist.
 */
package com.norrenia.liveshop.core.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 在布局中给RecyclerView设置LayoutManager的工厂。
 */
public class LayoutManagers {

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /** 垂直的列表 */
    public static LayoutManagerFactory linear() {
        // Default is vertical and not reversed.
        return linear(LinearLayoutManager.VERTICAL, false);
    }

    /** orientation: 0水平, 1垂直 */
    public static LayoutManagerFactory linear(final int orientation, final boolean reverseLayout) {
        // Each create call returns a new LinearLayoutManager that uses the RecyclerView's context.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }
}
