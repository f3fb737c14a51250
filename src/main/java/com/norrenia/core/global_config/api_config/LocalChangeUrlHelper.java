package com.norrenia.core.global_config.api_config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.norrenia.core.R;

/**
 * The server the app talks to: the default from the resources (R.string.default_server_url), or
 * the one chosen on this device (the change-server page of debug builds, a test, the start command).
 */
public class LocalChangeUrlHelper {
    private static final String PREFS = "local_change_url";
    private static final String KEY_SERVER = "server_url";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getServerUrl(Context context) {
        return prefs(context).getString(KEY_SERVER, context.getString(R.string.default_server_url));
    }

    public static void setServerUrl(Context context, String url) {
        prefs(context).edit().putString(KEY_SERVER, url).apply();
    }

    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
