/*
 * Holds at most one RxJava timer subscription per instance: starting a timer or an interval first
 * disposes the previous one, and callbacks arrive on the main thread.
 */
package com.norrenia.liveshop.core.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 定时器: 在主线程上延时(timer)或每隔一段时间(interval)回调, 单位毫秒; cancel停止。
 */
public class RxTimerUtil {
    private Disposable disposable;

    public interface IRxNext {
        void doNext(long number);
    }

    public void timer(long milliseconds, IRxNext next) {
        cancel();
        // Fires once with the value 0 after the delay.
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(next::doNext);
    }

    public void interval(long milliseconds, IRxNext next) {
        cancel();
        // Emits 0, 1, 2 and so on, with the first tick one full period after the call, until
        // cancel.
        disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(next::doNext);
    }

    public void cancel() {
        // A disposed or never-started timer is left as is, so cancel can be called any number of
        // times.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
