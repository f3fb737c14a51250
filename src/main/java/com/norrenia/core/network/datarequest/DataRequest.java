package com.norrenia.core.network.datarequest;

import com.norrenia.core.exception.ApiException;

/**
 * The callback through which a data request hands its result back.
 */
public class DataRequest {
    public interface DataCallback<T> {
        /** isAppend is true when data belongs after what the caller already shows (a later page). */
        void onSuccess(boolean isAppend, T data);

        void onFail(ApiException e);
    }
}
