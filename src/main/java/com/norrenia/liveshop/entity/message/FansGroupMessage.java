/*
 * Mutable fan-group message payload: a picture URL and a group name, each with a plain getter and
 * setter and no validation.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 粉丝微信群。
 */
public class FansGroupMessage {
    private String picture_url;
    private String group_name;

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
