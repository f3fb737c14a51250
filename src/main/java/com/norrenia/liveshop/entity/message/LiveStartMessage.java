/*
 * Message payload carrying only the id of the starting show.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 开始直播。
 */
public class LiveStartMessage {
    private long showId;

    public long getShowId() {
        return showId;
    }
}
