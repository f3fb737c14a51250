package com.norrenia.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A notice the user must answer: the message, an optional cancel button and the sure button.
 */
public class ForceNoticeDialog {
    private final Context context;
    private OnSureListener onSureListener;

    public interface OnSureListener {
        void onSure();
    }

    public ForceNoticeDialog(Context context) {
        this.context = context;
    }

    /** Tells the listener when sure is tapped (set before or after show). */
    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    /** Shows the notice; a null cancelText leaves out the cancel button. */
    public void show(String message, String cancelText, String sureText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(sureText, (dialog, which) -> {
                    if (onSureListener != null) onSureListener.onSure();
                });
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, null);
        }
        builder.show();
    }
}
