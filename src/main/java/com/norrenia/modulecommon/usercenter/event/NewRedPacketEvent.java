package com.norrenia.modulecommon.usercenter.event;

/**
 * 直播间有新红包。
 */
public class NewRedPacketEvent {
    private long liveId;

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }
}
