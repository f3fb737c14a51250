/*
 * In the constructor, the subclass's layout is inflated, the subclass binds its views, and then a
 * full-screen focusable popup is wrapped around them. onInitWindowView runs inside the superclass
 * constructor, before the subclass constructor body, so subclass fields are still unset there.
 */
package com.norrenia.core.widget.liveroom;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Base of the full-screen popups: a subclass names its layout and binds its views; show centres
 * the window over the parent's window.
 */
public abstract class AbsPopupwindow {

    protected Context context;

    protected View popContainer;
    protected PopupWindow popupWindow;

    public AbsPopupwindow(Context context) {
        this.context = context;
        popContainer = LayoutInflater.from(context).inflate(getPopupwindowLayoutId(), null, false);
        onInitWindowView(popContainer);
        // The last argument makes the window focusable, so it takes key events such as back.
        popupWindow = new PopupWindow(popContainer, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background is set together with outside-touchable, so a touch outside the content
        // closes the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    protected abstract int getPopupwindowLayoutId();

    protected abstract void onInitWindowView(View parentView);

    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
