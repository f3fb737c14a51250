package com.norrenia.core.network;

import com.ds.http.RxHttpUtils;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain requests outside the Retrofit services, with the user's token in the "token" header.
 */
public class HttpUtil {
    /** GETs url with the parameters; the body on success, else null. Blocks: call it off the main thread. */
    public static String executeGet(String url, HttpParameters parameters, String token) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Iterator<String> keys = parameters.params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            builder.addQueryParameter(key, parameters.params.opt(key).toString());
        }
        Request.Builder request = new Request.Builder().url(builder.build());
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = RxHttpUtils.getClient().newCall(request.build()).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
