package com.norrenia.usercenter.ui.fragment.redPacket.publish;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * Sends a red packet in a live room (argument liveId).
 */
public class PublishRedPacketFragment extends BaseArgumentsFragment {
}
