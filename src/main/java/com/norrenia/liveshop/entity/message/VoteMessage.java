/*
 * Carries a type string choosing show or hide, and the vote id.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 显示(show_vote)或隐藏(hide_vote)投票。
 */
public class VoteMessage {
    private String type;
    private long vote_id;

    public String getType() {
        return type;
    }

    public long getVote_id() {
        return vote_id;
    }
}
