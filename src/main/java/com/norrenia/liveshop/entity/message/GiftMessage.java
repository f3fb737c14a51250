/*
 * Gift message from a user. The gift id, sender id and nickname are read-only, while the GiftBean
 * is attached through setGift and getGift returns whatever was last stored.
 */
package com.norrenia.liveshop.entity.message;

import com.norrenia.liveshop.entity.GiftBean;

/**
 * 送礼物; gift由礼物id查得后填入。
 */
public class GiftMessage {
    private long giftId;
    private long userId;
    private String userNickname;
    private GiftBean gift;

    public long getGiftId() {
        return giftId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }
}
