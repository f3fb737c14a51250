package com.norrenia.lzcms.liveroom.entity;

import java.util.List;

/**
 * An image-text post of a live service: author (user id 0: none), text, optional detail link,
 * pictures, video, time in seconds, location and likes.
 */
public class ImageTextMessage {
    private long userId;
    private String userAvatarUrl;
    private String userNickName;
    private String text;
    private String link_url;
    private List<String> imageList;
    private VideoBean video;
    private long timestamp;
    private String ip_location;
    private int like_count;

    public long getUserId() {
        return userId;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getText() {
        return text;
    }

    public String getLink_url() {
        return link_url;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public VideoBean getVideo() {
        return video;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getIp_location() {
        return ip_location;
    }

    public int getLike_count() {
        return like_count;
    }
}
