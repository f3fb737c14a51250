package com.norrenia.messagecenter.ui.fragment;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The user's messages.
 */
public class MyMessageMainFragment extends BaseArgumentsFragment {
}
