package com.norrenia.core.common_components.web;

import com.norrenia.core.base.fragment.BaseAndroidWebFragment;

/**
 * A full-screen web page (under the status bar) of the URL it is given.
 */
public class StatusBarVoteWebFragment extends BaseAndroidWebFragment {
}
