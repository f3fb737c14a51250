/*
 * Read-only holder for the current user's integer coin count.
 */
package com.norrenia.liveshop.entity;

/**
 * 当前用户的金币。
 */
public class CoinsBean {
    private int coins;

    public int getCoins() {
        return coins;
    }
}
