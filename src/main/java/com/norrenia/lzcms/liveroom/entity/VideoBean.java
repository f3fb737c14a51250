/*
 * Read-only video data: getters expose the cover address, the length in seconds and the list of
 * encoded versions.
 */
package com.norrenia.lzcms.liveroom.entity;

import java.util.List;

/**
 * A video: cover, length in seconds and its encoded versions (name "MP4", "M3U8", ...).
 */
public class VideoBean {
    private String cover_url;
    private int duration;
    private List<VersionsBean> versions;

    public String getCover_url() {
        return cover_url;
    }

    public int getDuration() {
        return duration;
    }

    public List<VersionsBean> getVersions() {
        return versions;
    }

    /**
     * One encoding of the video. The name gives its format, e.g. "MP4" or "M3U8", and the url
     * gives that encoding's address.
     */
    public static class VersionsBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
