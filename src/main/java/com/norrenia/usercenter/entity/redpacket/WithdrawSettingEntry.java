package com.norrenia.usercenter.entity.redpacket;

/**
 * The withdraw rules for the user: whether a withdraw is allowed now (else why), the fee share and
 * the smallest and largest amounts in coins.
 */
public class WithdrawSettingEntry {
    private boolean canWithdraw;
    private String reason;
    private double withdrawPercent;
    private long withdrawMinAmount;
    private long withdrawMaxAmount;

    public boolean getCanWithdraw() {
        return canWithdraw;
    }

    public String getReason() {
        return reason;
    }

    public double getWithdrawPercent() {
        return withdrawPercent;
    }

    public long getWithdrawMinAmount() {
        return withdrawMinAmount;
    }

    public long getWithdrawMaxAmount() {
        return withdrawMaxAmount;
    }
}
