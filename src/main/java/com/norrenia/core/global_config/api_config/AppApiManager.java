package com.norrenia.core.global_config.api_config;

import com.norrenia.core.CoreApp;

/**
 * The URLs of the app's servers, all under the server from the settings
 * ({@link LocalChangeUrlHelper}).
 */
public class AppApiManager {
    private static final AppApiManager instance = new AppApiManager();

    public static AppApiManager getInstance() {
        return instance;
    }

    private String serverUrl() {
        String url = LocalChangeUrlHelper.getServerUrl(CoreApp.getInstance());
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The base URL of the API key given to RxHttpUtils.createApi. */
    public String getBaseUrl(String key) {
        return serverUrl() + "/";
    }

    public String getMobileWebUrl() {
        return serverUrl() + "/m";
    }
}
