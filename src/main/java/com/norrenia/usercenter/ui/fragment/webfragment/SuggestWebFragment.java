/*
 * Web fragment that loads the feedback page, the mobile web base URL plus the "/suggest" path.
 */
package com.norrenia.usercenter.ui.fragment.webfragment;

import com.norrenia.core.base.fragment.BaseAndroidWebFragment;
import com.norrenia.core.global_config.api_config.AppApiManager;

/**
 * The feedback / complaint web page.
 */
public class SuggestWebFragment extends BaseAndroidWebFragment {
    @Override
    protected String getWebUrl() {
        // Looked up on every call, so the fragment always follows AppApiManager's current base.
        return AppApiManager.getInstance().getMobileWebUrl() + "/suggest";
    }
}
