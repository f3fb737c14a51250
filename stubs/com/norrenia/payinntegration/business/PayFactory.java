/*
 * Stand-in for the payment module's factory (com.norrenia.payinntegration): makes the payment of
 * a type (1001 WeChat app pay) for an order. See AbsPay: payments answer unpaid.
 */
package com.norrenia.payinntegration.business;

import android.app.Activity;

public class PayFactory {
    public static AbsPay createPay(Activity activity, int payType, String orderSn, AbsPay.OnPayListener listener) {
        return new AbsPay(payType, orderSn, listener);
    }
}
