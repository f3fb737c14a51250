/*
 * Read-only chat message: the sender's id and nickname plus the text content, with no setters.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 聊天消息。
 */
public class UserChatMessage {
    private long userId;
    private String userNickname;
    private String content;

    public long getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getContent() {
        return content;
    }
}
