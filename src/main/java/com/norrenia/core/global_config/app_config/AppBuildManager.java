/*
 * Reads the build name from the R.string.build_apk resource and turns it into a BuildApk on each
 * call.
 */
package com.norrenia.core.global_config.app_config;

import com.norrenia.core.CoreApp;
import com.norrenia.core.R;

/**
 * Which build this is: R.string.build_apk names its BuildApk.
 */
public class AppBuildManager {
    private static final AppBuildManager instance = new AppBuildManager();

    public static AppBuildManager getInstance() {
        return instance;
    }

    public BuildApk getBuildApk() {
        // valueOf needs the exact constant name, case included, and throws
        // IllegalArgumentException otherwise.
        return BuildApk.valueOf(CoreApp.getInstance().getString(R.string.build_apk));
    }
}
