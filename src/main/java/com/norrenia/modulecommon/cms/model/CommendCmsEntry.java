package com.norrenia.modulecommon.cms.model;

/**
 * A comment on a CMS content: its text and whether the current user likes it.
 */
public class CommendCmsEntry {
    private long id;
    private String text;
    private boolean liked;

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isLiked() {
        return liked;
    }
}
