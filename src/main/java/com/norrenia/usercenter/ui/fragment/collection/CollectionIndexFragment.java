package com.norrenia.usercenter.ui.fragment.collection;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The user's collection.
 */
public class CollectionIndexFragment extends BaseArgumentsFragment {
}
