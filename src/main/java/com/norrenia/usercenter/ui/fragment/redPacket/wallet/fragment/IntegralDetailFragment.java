package com.norrenia.usercenter.ui.fragment.redPacket.wallet.fragment;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The integral (points) page of the wallet.
 */
public class IntegralDetailFragment extends BaseArgumentsFragment {
}
