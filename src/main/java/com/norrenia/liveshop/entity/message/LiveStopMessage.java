/*
 * Message payload carrying only the id of the stopping show.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 结束直播。
 */
public class LiveStopMessage {
    private long showId;

    public long getShowId() {
        return showId;
    }
}
