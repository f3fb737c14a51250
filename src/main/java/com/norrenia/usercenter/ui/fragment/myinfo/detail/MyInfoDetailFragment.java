package com.norrenia.usercenter.ui.fragment.myinfo.detail;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The user's settings and profile details.
 */
public class MyInfoDetailFragment extends BaseArgumentsFragment {
}
