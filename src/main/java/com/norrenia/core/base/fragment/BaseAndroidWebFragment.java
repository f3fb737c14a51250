/*
 * Shows a web page in a WebView built in code: onCreateView asks getWebUrl() for the address,
 * which reads the WEB_URL argument unless a subclass overrides it.
 */
package com.norrenia.core.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A web page: loads the URL of its "BaseAndroidWebFragment_web_url" argument, or the page's own
 * getWebUrl().
 */
public class BaseAndroidWebFragment extends Fragment {
    public static final String WEB_URL = "BaseAndroidWebFragment_web_url";
    /**
     * Set in onCreateView, so it is null until the view exists.
     */
    protected WebView webView;

    protected String getWebUrl() {
        return getArguments() == null ? null : getArguments().getString(WEB_URL);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks inside this WebView rather than handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getWebUrl());
        return webView;
    }
}
