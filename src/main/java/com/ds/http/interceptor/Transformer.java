package com.ds.http.interceptor;

import com.ds.http.interfaces.ILoadingView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the IO scheduler and delivers its result on the main thread.
 */
public class Transformer {
    public static <T> ObservableTransformer<T, T> switchSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** As switchSchedulers(), showing the view's loading view until the request ends. */
    public static <T> ObservableTransformer<T, T> switchSchedulers(ILoadingView loadingView) {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> loadingView.showLoadingView()).doFinally(loadingView::hideLoadingView);
    }
}
