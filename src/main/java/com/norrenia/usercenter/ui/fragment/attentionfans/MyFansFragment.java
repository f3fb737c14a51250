package com.norrenia.usercenter.ui.fragment.attentionfans;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The user's fans.
 */
public class MyFansFragment extends BaseArgumentsFragment {
}
