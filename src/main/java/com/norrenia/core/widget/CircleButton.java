package com.norrenia.core.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round image button (e.g. the author's avatar).
 */
public class CircleButton extends CircleImageView {

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
