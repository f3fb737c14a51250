/*
 * Sets up a full-screen popup over the anchor's window that dims what is behind it. initPop builds
 * it and shows it. The cancel and confirm buttons both close the popup and then tell the listener
 * which one was tapped. Set the listener before a tap to receive it.
 */
package com.norrenia.core.widget.procamera;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrenia.core.R;

/**
 * Asks to confirm a step: the notice with cancel and confirm; either closes it and tells the
 * listener.
 */
public class DeleteNoticePopupWindow extends PopupWindow {
    private final Context context;
    private final View anchor;
    private OnPopItemClickListener listener;

    public interface OnPopItemClickListener {
        void onCancelClick(View view);

        void onConfirmClick(View view);
    }

    public DeleteNoticePopupWindow(Context context, View anchor) {
        // Full-screen size, so the dimmed background covers the whole window.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.anchor = anchor;
    }

    /** Shows the popup with the notice. */
    public void initPop(String notice) {
        // Inflated anew on each initPop, so the notice and click handlers are fresh every time.
        View view = LayoutInflater.from(context).inflate(R.layout.core_delete_notice_pop, null);
        ((TextView) view.findViewById(R.id.pop_notice_text)).setText(notice);
        view.findViewById(R.id.pop_cancel_btn).setOnClickListener(v -> {
            // Dismisses before the callback, so a listener that opens another popup is not stacked
            // under this one.
            dismiss();
            if (listener != null) listener.onCancelClick(v);
        });
        view.findViewById(R.id.pop_confirm_btn).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirmClick(v);
        });
        setContentView(view);
        // Focusable, so back and touches go to the popup and not to the page behind.
        setFocusable(true);
        // Alpha 0x80 is about half-opaque black, which dims the page behind.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public void setOnPopItemClickListener(OnPopItemClickListener listener) {
        this.listener = listener;
    }
}
