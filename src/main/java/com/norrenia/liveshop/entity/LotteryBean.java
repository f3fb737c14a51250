/*
 * Read-only lottery record: an id, a title and a list of condition strings. getConditions returns
 * the stored list itself.
 */
package com.norrenia.liveshop.entity;

import java.util.List;

/**
 * 直播间的抽奖活动和参与条件(follow/chat/invitation)。
 */
public class LotteryBean {
    private long lottery_id;
    private String title;
    private List<String> conditions;

    public long getLottery_id() {
        return lottery_id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getConditions() {
        return conditions;
    }
}
