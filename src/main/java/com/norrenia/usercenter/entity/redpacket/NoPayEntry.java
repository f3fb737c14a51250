package com.norrenia.usercenter.entity.redpacket;

/**
 * Whether the user has an unpaid recharge order, and its number.
 */
public class NoPayEntry {
    private boolean hasNotPayOrder;
    private String orderSn;

    public boolean getHasNotPayOrder() {
        return hasNotPayOrder;
    }

    public String getOrderSn() {
        return orderSn;
    }
}
