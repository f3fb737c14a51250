package com.norrenia.core.global_config.api_config;

import com.google.gson.Gson;
import com.norrenia.core.CoreApp;
import com.norrenia.core.model.PublicSettingsModel;
import com.norrenia.core.network.HttpParameters;
import com.norrenia.core.network.HttpUtil;

/**
 * The URLs of the app's servers, all under the server from the settings
 * ({@link LocalChangeUrlHelper}).
 */
public class AppApiManager {
    private static final AppApiManager instance = new AppApiManager();

    public static AppApiManager getInstance() {
        return instance;
    }

    private final Session mSession = new Session();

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

    public String getCouponServerUrl() {
        return serverUrl();
    }

    public String getPotrtServerUrl() {
        return serverUrl();
    }

    public Session getmSession() {
        return mSession;
    }

    /** The session with the server: its public settings, read by loadSettings at the app's start. */
    public static class Session {
        private volatile PublicSettingsModel settingsModel;

        public PublicSettingsModel getSettingsModel() {
            return settingsModel;
        }

        /** Reads the public settings from the server; a failed read keeps those read before (blocks: call it off the main thread). */
        public void loadSettings() {
            String json = HttpUtil.executeGet(getInstance().serverUrl() + "/public/settings", new HttpParameters(), null);
            if (json != null) {
                settingsModel = new Gson().fromJson(json, PublicSettingsModel.class);
            }
        }
    }
}
