package com.norrenia.core;

import android.app.Application;

/**
 * The application: keeps the instance that the modules reach through {@link #getInstance()}.
 */
public class CoreApp extends Application {
    private static CoreApp instance;

    public static CoreApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
