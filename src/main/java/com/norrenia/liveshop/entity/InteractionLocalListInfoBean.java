/*
 * Read-only record of one interaction entry, identified by id, with a numeric type code, a title
 * and a share icon URL.
 */
package com.norrenia.liveshop.entity;

/**
 * 互动的详情。type: 1抽奖 2问卷 3投票 4报名 5知识闯关 6问答。
 */
public class InteractionLocalListInfoBean {
    private long id;
    private int type;
    private String title;
    private String share_icon_url;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getShare_icon_url() {
        return share_icon_url;
    }
}
