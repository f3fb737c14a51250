/*
 * Process-wide event bus on a serialized PublishSubject: post may be called from several threads,
 * and subscribers get only events posted after they subscribe, filtered to the requested class and
 * its subclasses.
 */
package com.norrenia.liveshop.core.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线: post的事件交给toObservable(类型)的订阅者。
 */
public class RxBus {
    private static final RxBus instance = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
