package com.norrenia.core.network;

import com.ds.http.RxHttpUtils;
import com.norrenia.core.exception.ApiException;

import java.io.IOException;
import java.util.Iterator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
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

    /** POSTs the parameters as JSON to url off the main thread; the listener hears the body or the failure on the main thread. */
    public static void doPost(String url, HttpParameters parameters, String token, IHttpResponseListener listener) {
        Observable.fromCallable(() -> {
            Request.Builder request = new Request.Builder().url(url)
                    .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), parameters.params.toString()));
            if (token != null) {
                request.header("token", token);
            }
            try (Response response = RxHttpUtils.getClient().newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new ApiException("请求失败(" + response.code() + ")");
                }
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                result -> listener.onComplete(null, result),
                e -> listener.onError(null, e instanceof ApiException ? (ApiException) e : new ApiException(e.getMessage())));
    }
}
