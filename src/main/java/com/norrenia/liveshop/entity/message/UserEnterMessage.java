/*
 * Read-only notice of a user entering: their id and nickname.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 用户进入直播间。
 */
public class UserEnterMessage {
    private long userId;
    private String userNickname;

    public long getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }
}
