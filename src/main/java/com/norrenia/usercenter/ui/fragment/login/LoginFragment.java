package com.norrenia.usercenter.ui.fragment.login;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The login page.
 */
public class LoginFragment extends BaseArgumentsFragment {
}
