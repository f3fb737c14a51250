package com.ds.http.observer;

import com.ds.http.exception.ApiException;
import com.ds.http.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer of one request: the result goes to onSuccess, a failure to onError as an
 * ApiException, which is toasted unless isHideToast says not to.
 */
public abstract class CommonObserver<T> implements Observer<T> {
    protected abstract void onSuccess(T t);

    protected void onError(ApiException e) {
        if (!isHideToast()) {
            ToastUtils.showToast(e.getMessage());
        }
    }

    protected boolean isHideToast() {
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.handleException(e));
    }

    @Override
    public void onComplete() {
    }
}
