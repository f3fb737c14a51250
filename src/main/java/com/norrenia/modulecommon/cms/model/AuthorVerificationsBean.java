package com.norrenia.modulecommon.cms.model;

/**
 * A verification of a content's author: its type ("organization", ...) and the remark shown.
 */
public class AuthorVerificationsBean {
    private String type;
    private String remark;

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }
}
