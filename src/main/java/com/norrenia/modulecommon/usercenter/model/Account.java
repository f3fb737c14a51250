/*
 * Holds the signed-in account: the session token, the user's id, nickname and avatar, and the
 * third-party authors bound to it. Every field has a setter, so an instance can be edited in place
 * as the account changes.
 */
package com.norrenia.modulecommon.usercenter.model;

import java.util.List;

/**
 * The signed-in account: its token, the user and the third-party authors bound to it.
 */
public class Account {
    private String token;
    private UserBean user;
    /**
     * Null until setAthorList is called; the getter hands out the held list itself.
     */
    private List<AuthorThrid> athorList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<AuthorThrid> getAthorList() {
        return athorList;
    }

    public void setAthorList(List<AuthorThrid> athorList) {
        this.athorList = athorList;
    }

    public static class UserBean {
        private long id;
        private String nickname;
        private String avatar;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Returns the same avatar field as getAvatar, so both names read one value and setAvatar
         * changes both.
         */
        public String getAvatar_url() {
            return avatar;
        }
    }

    /** A third-party author (WeChat, ...) bound to the account. */
    public static class AuthorThrid {
        /**
         * Kind of third-party author as an int code; nothing in this class maps codes to
         * platforms.
         */
        private int type;
        private String nickName;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
