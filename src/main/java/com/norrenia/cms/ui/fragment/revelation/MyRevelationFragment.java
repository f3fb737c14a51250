package com.norrenia.cms.ui.fragment.revelation;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The user's news tips (revelations).
 */
public class MyRevelationFragment extends BaseArgumentsFragment {
}
