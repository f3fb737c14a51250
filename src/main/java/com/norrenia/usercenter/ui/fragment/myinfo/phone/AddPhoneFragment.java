package com.norrenia.usercenter.ui.fragment.myinfo.phone;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * Binds a mobile number to the account.
 */
public class AddPhoneFragment extends BaseArgumentsFragment {
}
