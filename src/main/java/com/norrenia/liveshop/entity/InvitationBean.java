/*
 * One booster ranking entry with user id, nickname, avatar and invite count. getInviteCountString
 * appends 人 to the count, so 0 gives "0人".
 */
package com.norrenia.liveshop.entity;

/**
 * 助力榜上的一人: 邀请的人数。
 */
public class InvitationBean {
    private long user_id;
    private String nickname;
    private String avatar_url;
    private int invite_count;

    public long getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getInvite_count() {
        return invite_count;
    }

    /** 如"9人" */
    public String getInviteCountString() {
        return invite_count + "人";
    }
}
