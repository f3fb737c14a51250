package com.norrenia.core.network;

import com.norrenia.core.exception.ApiException;

/**
 * The answer of a plain request (HttpUtil), on the main thread: the body or the failure.
 */
public interface IHttpResponseListener {
    void onComplete(Object tag, String result);

    void onError(Object tag, ApiException e);
}
