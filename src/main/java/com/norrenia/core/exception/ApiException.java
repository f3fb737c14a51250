package com.norrenia.core.exception;

/**
 * A failed request or step of the app, with the message to show.
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
