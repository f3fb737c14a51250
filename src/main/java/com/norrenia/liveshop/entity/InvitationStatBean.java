/*
 * Booster leaderboard summary holding the ranked entries, the current user's own entry and rank,
 * and a total. getTotalString wraps the total, so 0 gives "共0人助力".
 */
package com.norrenia.liveshop.entity;

import java.util.List;

/**
 * 直播的助力榜: 总邀请人数、排名, 以及当前用户的助力和名次(未上榜时为空)。
 */
public class InvitationStatBean {
    private int total;
    private List<InvitationBean> ranks;
    private InvitationBean mine;
    private int mine_rank;

    public int getTotal() {
        return total;
    }

    public List<InvitationBean> getRanks() {
        return ranks;
    }

    public InvitationBean getMine() {
        return mine;
    }

    public int getMine_rank() {
        return mine_rank;
    }

    /** 如"共23人助力" */
    public String getTotalString() {
        return "共" + total + "人助力";
    }
}
