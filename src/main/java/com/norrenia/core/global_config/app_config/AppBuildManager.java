package com.norrenia.core.global_config.app_config;

/**
 * 当前构建的发行版本。
 */
public class AppBuildManager {
    private static final AppBuildManager instance = new AppBuildManager();

    public static AppBuildManager getInstance() {
        return instance;
    }

    public BuildApk getBuildApk() {
        return BuildApk.NORRENIA;
    }
}
