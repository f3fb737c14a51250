/*
 * Holds one leaderboard row below the podium, keeping the entry and a display string made of the
 * rank, two spaces and the nickname.
 */
package com.norrenia.liveshop.ui.viewmodel;

import com.norrenia.liveshop.entity.InvitationBean;

/**
 * 助力榜第四名起的一行。
 */
public class BoosterItemViewModel {
    public final InvitationBean entity;
    /** 名次和昵称, 如"4  小张" */
    public final String rankName;

    public BoosterItemViewModel(int rank, InvitationBean entity) {
        this.entity = entity;
        this.rankName = rank + "  " + entity.getNickname();
    }
}
