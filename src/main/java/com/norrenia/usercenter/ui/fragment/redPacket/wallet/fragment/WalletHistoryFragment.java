package com.norrenia.usercenter.ui.fragment.redPacket.wallet.fragment;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The coin history.
 */
public class WalletHistoryFragment extends BaseArgumentsFragment {
}
