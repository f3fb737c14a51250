package com.norrenia.cms.ui.fragment.browse;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The user's browsing history.
 */
public class CmsBrowseFragment extends BaseArgumentsFragment {
}
