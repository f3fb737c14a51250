/*
 * Wraps a replay's recorded files; getFiles returns the held list, or null if it was never set.
 */
package com.norrenia.modulecommon.liveshop.model;

import java.util.List;

/**
 * 直播回放: 录制的文件。
 */
public class PlaybackInfoBean {
    private List<PlaybackFileBean> files;

    public List<PlaybackFileBean> getFiles() {
        return files;
    }
}
