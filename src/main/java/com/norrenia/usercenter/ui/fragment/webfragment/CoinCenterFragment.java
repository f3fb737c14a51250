/*
 * Web fragment that loads the coin-center page of the mobile web site, built from AppApiManager's
 * mobile base URL.
 */
package com.norrenia.usercenter.ui.fragment.webfragment;

import com.norrenia.core.base.fragment.BaseAndroidWebFragment;
import com.norrenia.core.global_config.api_config.AppApiManager;

/**
 * The integral centre web page.
 */
public class CoinCenterFragment extends BaseAndroidWebFragment {
    @Override
    protected String getWebUrl() {
        // Rebuilt on every call from the current base, with the path supplying its own leading
        // slash.
        return AppApiManager.getInstance().getMobileWebUrl() + "/coin-center";
    }
}
