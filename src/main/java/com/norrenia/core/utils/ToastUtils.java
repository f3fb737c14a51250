package com.norrenia.core.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts a message.
 */
public class ToastUtils {
    public static void toastMsgFunction(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
