package com.norrenia.core.base.activity;

import android.content.Context;
import android.os.Bundle;

/**
 * Hosts one fragment like DefaultFragmentActivity, presented over the current screen.
 */
public class PersentStyleDefaultFragmentActivity extends DefaultFragmentActivity {
    public static void start(Context context, String className, Bundle bundle) {
        context.startActivity(getIntent(context, PersentStyleDefaultFragmentActivity.class, className, bundle));
    }
}
