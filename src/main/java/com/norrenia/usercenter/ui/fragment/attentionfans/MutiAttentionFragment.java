package com.norrenia.usercenter.ui.fragment.attentionfans;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The users and accounts the user follows.
 */
public class MutiAttentionFragment extends BaseArgumentsFragment {
}
