package com.norrenia.cms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The list of a video content's segments on the detail page (its rows are not part of this build).
 */
public class SegmentListView extends LinearLayout {

    public SegmentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
