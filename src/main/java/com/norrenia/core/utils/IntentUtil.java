/*
 * Opens other modules' pages through the shared route center, so this module needs no direct
 * dependency on them.
 */
package com.norrenia.core.utils;

import android.app.Activity;

import com.norrenia.modulecommon.RouteCenter;

/**
 * Opens pages of other modules.
 */
public class IntentUtil {
    public static void gotoPersonHomeAct(Activity activity, long userId) {
        RouteCenter.userCenterRouter().routePersonHomeFragment(activity, userId);
    }
}
