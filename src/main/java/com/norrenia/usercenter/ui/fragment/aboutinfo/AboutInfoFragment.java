package com.norrenia.usercenter.ui.fragment.aboutinfo;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * About the app.
 */
public class AboutInfoFragment extends BaseArgumentsFragment {
}
