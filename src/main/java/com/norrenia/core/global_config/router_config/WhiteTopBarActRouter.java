package com.norrenia.core.global_config.router_config;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norrenia.core.base.activity.WhiteTopBarActivity;

/**
 * Opens a fragment in a {@link WhiteTopBarActivity} under a title bar.
 */
public class WhiteTopBarActRouter {

    public static void routeAct(Context context, String fragmentName, String title, String rightText, Bundle bundle) {
        Intent intent = new Intent(context, WhiteTopBarActivity.class);
        intent.putExtra(WhiteTopBarActivity.FRAGMENT, fragmentName);
        intent.putExtra(WhiteTopBarActivity.TITLE, title);
        intent.putExtra(WhiteTopBarActivity.RIGHT_TEXT, rightText);
        intent.putExtra(WhiteTopBarActivity.BUNDLE, bundle);
        context.startActivity(intent);
    }
}
