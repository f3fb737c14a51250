package com.norrenia.core;

import android.app.Application;

import com.norrenia.core.model.ContentsShowModeBean;

/**
 * The application: keeps the instance that the modules reach through {@link #getInstance()}.
 */
public class CoreApp extends Application {
    private static CoreApp instance;
    private final ContentsShowModeBean showModeBean = new ContentsShowModeBean();

    public static CoreApp getInstance() {
        return instance;
    }

    public ContentsShowModeBean getShowModeBean() {
        return showModeBean;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
