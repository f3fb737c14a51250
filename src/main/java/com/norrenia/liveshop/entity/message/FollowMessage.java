/*
 * Message payload carrying only the id of the owner to follow.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 提示观众关注主播。
 */
public class FollowMessage {
    private long ownerId;

    public long getOwnerId() {
        return ownerId;
    }
}
