package com.norrenia.coupon.ui.fragment;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * Chooses one of the user's shops.
 */
public class MerchantSelectFragment extends BaseArgumentsFragment {
}
