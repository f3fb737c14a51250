/*
 * Stand-in for the payment module (com.norrenia.payinntegration), which can't be had: a payment
 * with the pay parameters from the server. Billing stays in force: every payment answers unpaid
 * (onPayFailed), unless a test's own call to setPaidForTest(true) says the user paid.
 */
package com.norrenia.payinntegration.business;

public class AbsPay {
    public interface OnPayListener {
        void onPaySucceed(String paymentNumber);

        void onPayFailed(int payCode, String code, String msg);
    }

    private static boolean paid;
    private final int payType;
    private final String orderSn;
    private final OnPayListener listener;

    AbsPay(int payType, String orderSn, OnPayListener listener) {
        this.payType = payType;
        this.orderSn = orderSn;
        this.listener = listener;
    }

    /** For tests only: whether the next payments are paid. */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    /** Pays with the server's pay parameters; unpaid unless a test said otherwise. */
    public void pay(String payInfo) {
        if (paid) {
            listener.onPaySucceed(orderSn);
        } else {
            listener.onPayFailed(payType, "UNPAID", "支付未完成");
        }
    }
}
