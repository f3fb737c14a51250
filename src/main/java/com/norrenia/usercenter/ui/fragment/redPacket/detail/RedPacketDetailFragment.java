package com.norrenia.usercenter.ui.fragment.redPacket.detail;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * An opened red packet (arguments id and the opening's result).
 */
public class RedPacketDetailFragment extends BaseArgumentsFragment {
}
