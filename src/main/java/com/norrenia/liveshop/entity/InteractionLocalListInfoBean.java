package com.norrenia.liveshop.entity;

/**
 * 互动(投票、问卷、报名、问答)的详情。
 */
public class InteractionLocalListInfoBean {
    private long id;
    private String type;
    private String title;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
