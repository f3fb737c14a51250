package com.norrenia.usercenter.entity.redpacket;

/**
 * A recharge package: coins for money (in thousandths of a yuan); id 0 is the custom amount.
 */
public class RechargeItemEntry {
    private long id;
    private long coins;
    private long money;
    private transient boolean selected;

    public long getId() {
        return id;
    }

    public long getCoins() {
        return coins;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public long getMoney() {
        return money;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
