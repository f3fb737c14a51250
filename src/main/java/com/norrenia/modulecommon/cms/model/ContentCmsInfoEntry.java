/*
 * Holds one CMS content's details: the content with its counts and place, its author with
 * verifications, and the follow flag. Most fields keep snake_case names and map to JSON keys of
 * the same name. Two fields use @SerializedName so that the fields and their getters can be
 * camelCase.
 */
package com.norrenia.modulecommon.cms.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A CMS content with its details (public/contents/{id}): what the detail page shows of it, its
 * author, and whether the current user follows that author (attend).
 */
public class ContentCmsInfoEntry {
    private long id;
    private String type;
    private String title;
    private String summary;
    private String thumb;
    private String source;
    private long publish_time;
    private String ip_location;
    private long view_count;
    /**
     * Gson reads the key "show_view_count" into this field, so the field may be renamed as long as
     * the annotation's key still matches the response.
     */
    @SerializedName("show_view_count")
    private int showViewCount;
    private long author_id;
    private String author_nickname;
    private String author_avatar_url;
    @SerializedName("author_verifications")
    private List<AuthorVerificationsBean> authorVerifications;
    /**
     * This is the only field with a setter, so a caller can update the follow state locally while
     * every other field stays as parsed.
     */
    private boolean attend;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSource() {
        return source;
    }

    public long getPublish_time() {
        return publish_time;
    }

    public String getIp_location() {
        return ip_location;
    }

    public long getView_count() {
        return view_count;
    }

    public int getShowViewCount() {
        return showViewCount;
    }

    public long getAuthor_id() {
        return author_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public String getAuthor_avatar_url() {
        return author_avatar_url;
    }

    public List<AuthorVerificationsBean> getAuthorVerifications() {
        return authorVerifications;
    }

    public boolean isAttend() {
        return attend;
    }

    public void setAttend(boolean attend) {
        this.attend = attend;
    }
}
