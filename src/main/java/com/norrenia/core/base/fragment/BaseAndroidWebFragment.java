package com.norrenia.core.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * A web page: loads the URL given as argument BaseAndroidWebFragment_web_url.
 */
public class BaseAndroidWebFragment extends Fragment {
    public static final String WEB_URL = "BaseAndroidWebFragment_web_url";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        if (getArguments() != null) {
            webView.loadUrl(getArguments().getString(WEB_URL, ""));
        }
        return webView;
    }
}
