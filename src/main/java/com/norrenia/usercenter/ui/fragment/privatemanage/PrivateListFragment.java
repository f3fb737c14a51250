package com.norrenia.usercenter.ui.fragment.privatemanage;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * Privacy settings.
 */
public class PrivateListFragment extends BaseArgumentsFragment {
}
