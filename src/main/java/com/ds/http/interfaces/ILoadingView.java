package com.ds.http.interfaces;

/**
 * A page that shows a loading view while a request runs (Transformer.switchSchedulers(view)).
 */
public interface ILoadingView {
    void showLoadingView();

    void hideLoadingView();
}
