/*
 * Stand-in for the Baidu map SDK (not served): the HTTP callback of the cloud search client a.
 * A reply is handed to a.f on the main thread, a failure to a's error handling.
 */
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.http.AsyncHttpClient;

class b implements AsyncHttpClient.Callback {
    private final a manager;

    b(a manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(final String response) {
        if (manager.a()) {
            manager.f(response);
        } else {
            manager.g.post(() -> manager.f(response));
        }
    }

    @Override
    public void onFailure(final int errorCode) {
        manager.g.post(() -> a.access$11500(manager, errorCode));
    }
}
