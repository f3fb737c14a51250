/*
 * Checks the system overlay permission and, when it is missing, asks in a two-button QMUI dialog
 * before handing over to the listener.
 */
package com.ds.floatview.utils;

import android.app.Activity;
import android.provider.Settings;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * 悬浮窗权限: 已有时直接hasPermission; 没有时询问, 同意后requestPermission(去系统设置开启)。
 */
public class FloatingPermissionDialog {

    public interface FloatingPermissionListener {
        void hasPermission();

        void requestPermission();
    }

    public static void check(Activity activity, FloatingPermissionListener listener) {
        // Settings.canDrawOverlays exists from API 23 on; choosing cancel calls neither listener
        // method.
        if (Settings.canDrawOverlays(activity)) {
            listener.hasPermission();
            return;
        }
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("开启悬浮窗权限")
                .setMessage("开启后可以小窗继续观看直播")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("去开启", (dialog, index) -> {
                    // The dialog is dismissed first so it does not stay over whatever
                    // requestPermission opens.
                    dialog.dismiss();
                    listener.requestPermission();
                })
                .show();
    }
}
