package com.norrenia.lzcms.liveroom.entity;

/**
 * One interaction of a live show: title, type (1 lottery, 2 questionnaire, 3 vote, 4 sign-up,
 * 5 guess, 6 Q&A) and its pictures.
 */
public class InteractionLocalListInfoBean {
    private String title;
    private int type;
    private String share_icon_url;
    private String banner_url;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getShare_icon_url() {
        return share_icon_url;
    }

    public String getBanner_url() {
        return banner_url;
    }
}
