package com.norrenia.usercenter.ui.fragment.redPacket.withdraw.fragment;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The withdraw history.
 */
public class CoinWithDrawHistoryFragment extends BaseArgumentsFragment {
}
