/*
 * Base of presenter-driven fragments: onCreateView first inflates through inflateView, then takes
 * a presenter from getPresenter() and, when it is a BaseMvpPresenter, attaches this fragment as
 * its view. Subclasses supply the layout id and the presenter, and may override inflateView, as
 * BaseBindingMvpFragment does for data binding.
 */
package com.norrenia.core.base.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norrenia.core.base.mvp.presenter.BaseMvpPresenter;

/**
 * A fragment with a presenter: inflates getLayoutId(), creates mPresenter from getPresenter() and
 * attaches this fragment to it as its view.
 */
public abstract class BaseMvpFragment<P> extends Fragment {
    protected P mPresenter;

    protected abstract int getLayoutId();

    protected abstract P getPresenter();

    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateView(inflater, container);
        // getPresenter() runs on every view creation, so a recreated view gets a fresh presenter.
        mPresenter = getPresenter();
        if (mPresenter instanceof BaseMvpPresenter) {
            ((BaseMvpPresenter) mPresenter).attachView(this);
        }
        return view;
    }
}
