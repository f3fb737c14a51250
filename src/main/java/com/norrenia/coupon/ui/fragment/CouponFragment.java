package com.norrenia.coupon.ui.fragment;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The coupon management of the selected shop.
 */
public class CouponFragment extends BaseArgumentsFragment {
}
