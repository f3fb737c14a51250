package com.norrenia.lzcms.liveroom.ui.fragment;

import com.norrenia.core.base.fragment.BaseAndroidWebFragment;

/**
 * The detail page of a live image-text post's link.
 */
public class DetailGoBackWebFragment extends BaseAndroidWebFragment {
}
