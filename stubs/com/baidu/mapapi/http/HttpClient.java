/*
 * Stand-in for the Baidu map SDK (not served). The SDK's key authorisation is a licence check that
 * can't be passed here: there is never an auth token.
 */
package com.baidu.mapapi.http;

import android.os.Build;

public class HttpClient {
    /** The token the key authorisation would give; never granted. */
    public static String getAuthToken() {
        return null;
    }

    /** The device's query parameters, each starting with '&'. */
    public static String getPhoneInfo() {
        return "&os=android&sv=" + Build.VERSION.SDK_INT;
    }
}
