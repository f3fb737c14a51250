/*
 * Result of entering a room: a room id string plus a list of output streams, each exposing only a
 * play address.
 */
package com.norrenia.liveshop.entity;

import java.util.List;

/**
 * 直播间信息(进入直播间的结果): 房间id和输出流。
 */
public class RoomInfoBean {
    private String roomId;
    private List<OutputStreamsBean> outputStreams;

    public String getRoomId() {
        return roomId;
    }

    public List<OutputStreamsBean> getOutputStreams() {
        return outputStreams;
    }

    public static class OutputStreamsBean {
        private String playAddress;

        /**
         * The only field of a stream; there is no setter.
         */
        public String getPlayAddress() {
            return playAddress;
        }
    }
}
