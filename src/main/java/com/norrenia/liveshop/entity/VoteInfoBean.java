/*
 * Read-only vote record: its id and whether it is showing.
 */
package com.norrenia.liveshop.entity;

/**
 * 直播间的投票。
 */
public class VoteInfoBean {
    private long vote_id;
    private boolean showing;

    public long getVote_id() {
        return vote_id;
    }

    public boolean isShowing() {
        return showing;
    }
}
