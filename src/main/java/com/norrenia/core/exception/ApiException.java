package com.norrenia.core.exception;

/**
 * A failed request as the app's modules see it: the message to show.
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The module form of a failed HTTP request, keeping its message. */
    public static ApiException httpException(com.ds.http.exception.ApiException e) {
        return new ApiException(e.getMessage(), e);
    }
}
