package com.norrenia.core.base.mvp.presenter;

/**
 * A presenter of one view: the fragment attaches itself as mView when its view is made.
 */
public class BaseMvpPresenter<V> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }
}
