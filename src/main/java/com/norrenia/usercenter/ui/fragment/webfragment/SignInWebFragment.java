/*
 * Web fragment that loads the sign-in page by appending "/sign-in" to the mobile web base URL.
 */
package com.norrenia.usercenter.ui.fragment.webfragment;

import com.norrenia.core.base.fragment.BaseAndroidWebFragment;
import com.norrenia.core.global_config.api_config.AppApiManager;

/**
 * The daily sign-in web page.
 */
public class SignInWebFragment extends BaseAndroidWebFragment {
    @Override
    protected String getWebUrl() {
        // The base URL is fetched from AppApiManager each time, not cached in the fragment.
        return AppApiManager.getInstance().getMobileWebUrl() + "/sign-in";
    }
}
