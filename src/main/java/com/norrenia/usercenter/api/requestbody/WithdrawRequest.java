package com.norrenia.usercenter.api.requestbody;

/**
 * A withdraw of coins.
 */
public class WithdrawRequest {
    private long coins;

    public void setCoins(long coins) {
        this.coins = coins;
    }
}
