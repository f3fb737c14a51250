/*
 * Opens a fragment by class name inside WhiteTopBarActivity; the shorter overloads fill in an
 * empty right text and no arguments, then all go through the five-argument form.
 */
package com.norrenia.core.global_config.router_config;

import android.content.Context;
import android.os.Bundle;

import com.norrenia.core.base.activity.WhiteTopBarActivity;

/**
 * Opens a fragment in WhiteTopBarActivity with a title, an optional right text and its arguments.
 */
public class WhiteTopBarActRouter {
    public static void routeAct(Context context, String className, String title) {
        routeAct(context, className, title, "", null);
    }

    public static void routeAct(Context context, String className, String title, String rightText) {
        routeAct(context, className, title, rightText, null);
    }

    public static void routeAct(Context context, String className, String title, String rightText, Bundle bundle) {
        // The bundle may be null, as the shorter overloads pass it.
        WhiteTopBarActivity.start(context, className, title, rightText, bundle);
    }
}
