package com.norrenia.modulecommon.usercenter;

/**
 * The user's coin account summary: the balance.
 */
public class NewCoinEntry {
    private long coins;

    public long getCoins() {
        return coins;
    }
}
