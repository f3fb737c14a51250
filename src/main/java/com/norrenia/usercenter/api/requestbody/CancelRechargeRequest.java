package com.norrenia.usercenter.api.requestbody;

/**
 * Cancels an unpaid recharge order.
 */
public class CancelRechargeRequest {
    private String orderSn;
    private String remark;

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
