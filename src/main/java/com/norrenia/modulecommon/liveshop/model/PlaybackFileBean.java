/*
 * Mutable playback file record: every field has a getter and a setter, so an instance can be
 * filled in code as well as parsed.
 */
package com.norrenia.modulecommon.liveshop.model;

/**
 * 回放文件: 地址、名称和时长(毫秒)。
 */
public class PlaybackFileBean {
    private String fileUrl;
    private String name;
    /**
     * Kept as a long in the unit the class comment gives, unlike the show's duration in
     * LiveInfoDetailBean, which is in seconds.
     */
    private long fileDuration;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getFileDuration() {
        return fileDuration;
    }

    public void setFileDuration(long fileDuration) {
        this.fileDuration = fileDuration;
    }
}
