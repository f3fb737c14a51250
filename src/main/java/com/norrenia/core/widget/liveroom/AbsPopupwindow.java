package com.norrenia.core.widget.liveroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A full-screen popup over a dimmed screen: a subclass gives its layout and finds its views in
 * onInitWindowView; show(parent) shows it over parent's window.
 */
public abstract class AbsPopupwindow extends PopupWindow {
    protected Context context;

    public AbsPopupwindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(getPopupwindowLayoutId(), null);
        setContentView(view);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        onInitWindowView(view);
    }

    protected abstract int getPopupwindowLayoutId();

    protected abstract void onInitWindowView(View parentView);

    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
