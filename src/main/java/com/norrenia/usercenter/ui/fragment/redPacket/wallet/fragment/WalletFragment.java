package com.norrenia.usercenter.ui.fragment.redPacket.wallet.fragment;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The wallet when trade is off.
 */
public class WalletFragment extends BaseArgumentsFragment {
}
