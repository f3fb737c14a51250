package com.norrenia.core;

import android.app.Application;

import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.model.ContentsShowModeBean;
import com.norrenia.core.model.PublicSettingsModel;

import io.reactivex.schedulers.Schedulers;

/**
 * The application: keeps the instance that the modules reach through {@link #getInstance()} and
 * reads the server's public settings when it starts.
 */
public class CoreApp extends Application {
    private static CoreApp instance;
    private final ContentsShowModeBean showModeBean = new ContentsShowModeBean();

    public static CoreApp getInstance() {
        return instance;
    }

    /** What a content's meta line shows, as the public settings say (all of it until they are read). */
    public ContentsShowModeBean getShowModeBean() {
        PublicSettingsModel settings = AppApiManager.getInstance().getmSession().getSettingsModel();
        return settings == null || settings.getContentsShowMode() == null ? showModeBean : settings.getContentsShowMode();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Schedulers.io().scheduleDirect(AppApiManager.getInstance().getmSession()::loadSettings);
    }
}
