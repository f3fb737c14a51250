package com.norrenia.usercenter.ui.fragment.personhome;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * A user's home page (argument userId).
 */
public class PersonHomeFragment extends BaseArgumentsFragment {
}
