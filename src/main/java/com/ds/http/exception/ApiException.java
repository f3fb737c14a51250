package com.ds.http.exception;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed request: the HTTP status (or -1 without one) and the message to show.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(ApiError error) {
        super(error.getMessage());
        this.code = error.getCode();
    }

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Turns what a request threw into an ApiException. An HTTP error takes the message of its JSON
     * body ("message") when it has one.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            String message = "请求失败(" + http.code() + ")";
            try {
                String body = http.response().errorBody().string();
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                if (json.has("message")) {
                    message = json.get("message").getAsString();
                }
            } catch (Exception ignored) {
                // not a JSON body: keep the status message
            }
            return new ApiException(http.code(), message, e);
        }
        if (e instanceof IOException) {
            return new ApiException(-1, "网络连接失败", e);
        }
        return new ApiException(-1, e.getMessage() == null ? "未知错误" : e.getMessage(), e);
    }
}
