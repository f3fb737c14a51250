/*
 * Web fragment that loads the user's own coupon list from the mobile web site's "/coupon/mine"
 * path.
 */
package com.norrenia.usercenter.ui.fragment.webfragment;

import com.norrenia.core.base.fragment.BaseAndroidWebFragment;
import com.norrenia.core.global_config.api_config.AppApiManager;

/**
 * The user's coupons web page.
 */
public class MyCardWebFragment extends BaseAndroidWebFragment {
    @Override
    protected String getWebUrl() {
        // The base comes from AppApiManager on each call, so the fragment holds no URL state.
        return AppApiManager.getInstance().getMobileWebUrl() + "/coupon/mine";
    }
}
