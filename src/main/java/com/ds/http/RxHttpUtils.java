/*
 * Creates Retrofit service proxies, caching one Retrofit per base URL and sharing one OkHttpClient
 * across all of them. Both methods are synchronized on the class, so concurrent first calls build
 * each object only once.
 */
package com.ds.http;

import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.user_config.AppUserManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services of the app. Each key names a server whose base URL comes from the
 * app's settings ({@link AppApiManager#getBaseUrl}); the signed-in user's token goes with every
 * request in the "token" header.
 */
public class RxHttpUtils {
    private static final Map<String, Retrofit> retrofits = new HashMap<>();
    private static OkHttpClient client;

    public static synchronized <T> T createApi(String key, Class<T> cls) {
        String baseUrl = AppApiManager.getInstance().getBaseUrl(key);
        // The cache is keyed by the resolved URL, not the key: two keys with the same base URL
        // share one Retrofit, and a key whose URL changes gets a new one.
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(cls);
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String token = AppUserManager.getInstance().getCurrentToken();
                // The token is read for each request, so a later sign-in takes effect without
                // rebuilding the client. A token header set by the caller is kept, and with no
                // token no header is added.
                if (token != null && request.header("token") == null) {
                    request = request.newBuilder().header("token", token).build();
                }
                return chain.proceed(request);
            }).build();
        }
        return client;
    }
}
