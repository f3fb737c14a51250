/*
 * Mutable holder for the logged-in user's avatar URL and nickname; both setters store the value
 * with no checks.
 */
package com.norrenia.liveshop.entity;

/**
 * 当前登录用户的资料。
 */
public class OuterUserInfo {
    private String avatarUrl;
    private String nickName;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
