/*
 * Each item the wrapped stream emits is stored as JSON under a key in one private preferences
 * file, which every transformer shares, so streams with the same key overwrite each other's entry;
 * if the stream later fails, the last stored item is emitted in place of the error.
 */
package com.ds.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norrenia.core.CoreApp;

import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * 请求结果的缓存: 成功的结果以key存下(JSON), 请求失败时改发上次存下的结果(以type解析); 没有缓存时照常报错。
 */
public class CacheTransformer {
    private static final Gson gson = new Gson();

    private static SharedPreferences prefs() {
        return CoreApp.getInstance().getSharedPreferences("ds_cache", Context.MODE_PRIVATE);
    }

    public static <T> ObservableTransformer<T, T> transformerAddParam(String key, Type type) {
        // Each onNext overwrites the key with the newest item. apply() updates the in-memory
        // preferences at once and writes to disk asynchronously.
        return upstream -> upstream
                .doOnNext(t -> prefs().edit().putString(key, gson.toJson(t)).apply())
                .onErrorResumeNext(e -> {
                    String json = prefs().getString(key, null);
                    if (json == null) {
                        return Observable.error(e);
                    }
                    // type must describe T in full (a TypeToken type for generics), since T is
                    // erased at runtime; after resuming, the stream emits this one item and
                    // completes.
                    T cached = gson.fromJson(json, type);
                    return Observable.just(cached);
                });
    }
}
