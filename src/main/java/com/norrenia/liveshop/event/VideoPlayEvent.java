/*
 * Event holding a single public flag: true to play, false to pause.
 */
package com.norrenia.liveshop.event;

/**
 * 回放视频开始(isPlay)或暂停播放。
 */
public class VideoPlayEvent {
    public boolean isPlay;

    public VideoPlayEvent(boolean isPlay) {
        this.isPlay = isPlay;
    }
}
