package com.norrenia.usercenter.api.requestbody;

/**
 * A new recharge order: the money and the paying platform.
 */
public class CreateRechargeRequest {
    private long money;
    private int platform;

    public void setMoney(long money) {
        this.money = money;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
