package com.norrenia.modulecommon.cms.model;

/**
 * A CMS content with its details (public/contents/{id}).
 */
public class ContentCmsInfoEntry {
    private long id;
    private String title;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
