package com.norrenia.modulecommon.usercenter.event;

/**
 * Posted on the RxBus when a live room gets a new red packet.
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
