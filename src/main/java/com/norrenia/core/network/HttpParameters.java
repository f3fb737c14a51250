package com.norrenia.core.network;

import org.json.JSONObject;

/**
 * The parameters of one request: query parameters of a GET.
 */
public class HttpParameters {
    final JSONObject params;

    public HttpParameters() {
        this(new JSONObject());
    }

    public HttpParameters(JSONObject params) {
        this.params = params;
    }
}
