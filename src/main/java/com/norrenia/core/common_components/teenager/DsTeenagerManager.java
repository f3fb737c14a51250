package com.norrenia.core.common_components.teenager;

import android.content.Context;

import com.norrenia.core.CoreApp;

/**
 * Teenager mode of this device (kept in SharedPreferences, off unless set): it hides paid parts.
 */
public class DsTeenagerManager {
    private static final DsTeenagerManager instance = new DsTeenagerManager();

    public static DsTeenagerManager getInstance() {
        return instance;
    }

    public boolean isTeenagerFuncOpen() {
        return CoreApp.getInstance().getSharedPreferences("teenager", Context.MODE_PRIVATE).getBoolean("open", false);
    }
}
