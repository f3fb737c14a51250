package com.norrenia.core.network.datarequest;

import com.norrenia.core.exception.ApiException;

/**
 * A request's callback: the data on success, the failure otherwise.
 */
public class DataRequest {
    public interface DataCallback<T> {
        void onSuccess(boolean isAppend, T data);

        void onFail(ApiException e);
    }
}
