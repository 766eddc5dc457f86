/*
 * Holds an int ifNeedConfirm, which can take any int and reads 0 until set, plus an orderId
 * string.
 */
package com.zy.zqn.bean;

public class NeedConfirmBean {

    private int ifNeedConfirm;
    private String orderId;

    public int getIfNeedConfirm() {
        return ifNeedConfirm;
    }

    public void setIfNeedConfirm(int ifNeedConfirm) {
        this.ifNeedConfirm = ifNeedConfirm;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
