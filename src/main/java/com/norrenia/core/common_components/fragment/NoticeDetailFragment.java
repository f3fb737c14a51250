/*
 * Opens a notice page through WhiteTopBarActRouter, passing the notice's key as the "key" argument
 * and the title for the top bar.
 */
package com.norrenia.core.common_components.fragment;

import android.content.Context;
import android.os.Bundle;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;

/**
 * A notice of the app (service agreement, ...) named by its key.
 */
public class NoticeDetailFragment extends BaseArgumentsFragment {
    public static void start(Context context, String key, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        // Being a BaseArgumentsFragment, the page lists this key among the arguments it shows.
        WhiteTopBarActRouter.routeAct(context, NoticeDetailFragment.class.getName(), title, "", bundle);
    }
}
