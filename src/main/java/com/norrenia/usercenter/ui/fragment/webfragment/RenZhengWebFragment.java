/*
 * Web fragment that loads the certification page, joining AppApiManager's mobile web base URL with
 * "/user/certification".
 */
package com.norrenia.usercenter.ui.fragment.webfragment;

import com.norrenia.core.base.fragment.BaseAndroidWebFragment;
import com.norrenia.core.global_config.api_config.AppApiManager;

/**
 * The certification request web page.
 */
public class RenZhengWebFragment extends BaseAndroidWebFragment {
    @Override
    protected String getWebUrl() {
        // Built on each call, so a changed base URL is picked up the next time this is read.
        return AppApiManager.getInstance().getMobileWebUrl() + "/user/certification";
    }
}
