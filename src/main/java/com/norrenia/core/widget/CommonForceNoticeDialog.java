/*
 * Builds a fresh dialog on each show that cannot be closed with back or an outside tap, so only
 * its buttons close it. The listener and the sure-button colour must be set before show. The
 * listener is read only when a button is tapped.
 */
package com.norrenia.core.widget;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A notice that asks: title, message, an optional cancel button and the sure button.
 */
public class CommonForceNoticeDialog {
    private final Context context;
    private OnNoticeDialogClickListener listener;
    /**
     * Null means the platform's default colour is kept.
     */
    private Integer sureBtnTextColor;

    public interface OnNoticeDialogClickListener {
        void onSureClick();

        void onCancelClick();
    }

    public CommonForceNoticeDialog(Context context) {
        this.context = context;
    }

    public void setClickListener(OnNoticeDialogClickListener listener) {
        this.listener = listener;
    }

    public void setSureBtnTextColor(int color) {
        sureBtnTextColor = color;
    }

    /** Shows the notice; a null cancelText leaves out the cancel button. */
    public void show(String title, String message, String cancelText, String sureText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(sureText, (dialog, which) -> {
                    // The listener is read at tap time, so a null listener just lets the button
                    // close the dialog.
                    if (listener != null) listener.onSureClick();
                });
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                if (listener != null) listener.onCancelClick();
            });
        }
        // The button colour is set after show, because the dialog's buttons exist only once it is
        // shown.
        AlertDialog dialog = builder.show();
        if (sureBtnTextColor != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(sureBtnTextColor);
        }
    }
}
