/*
 * Event holding a single public success flag for a payment.
 */
package com.norrenia.liveshop.event;

/**
 * 支付结果。
 */
public class PayResult {
    public boolean succeed;

    public PayResult(boolean succeed) {
        this.succeed = succeed;
    }
}
