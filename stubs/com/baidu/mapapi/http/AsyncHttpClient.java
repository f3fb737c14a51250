/*
 * Stand-in for the Baidu map SDK (not served): an HTTP client that GETs a URL off the main thread
 * (through OkHttp) and reports the reply body or a failure code to its callback.
 */
package com.baidu.mapapi.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AsyncHttpClient {
    /** A failure with no HTTP status: the request never got an answer. */
    public static final int NETWORK_ERROR = -1;

    public interface Callback {
        void onSuccess(String response);

        /** An HTTP status other than 2xx, or {@link #NETWORK_ERROR}. */
        void onFailure(int errorCode);
    }

    private final OkHttpClient client = new OkHttpClient();

    public void get(String url, final Callback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        callback.onSuccess(r.body().string());
                    } else {
                        callback.onFailure(r.code());
                    }
                }
            }
        });
    }
}
