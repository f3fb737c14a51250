package com.norrenia.modulecommon.usercenter;

/**
 * The current user's account summary (trade/public/users/current/account-summary): the coins.
 */
public class NewCoinEntry {
    private long coins;

    public long getCoins() {
        return coins;
    }
}
