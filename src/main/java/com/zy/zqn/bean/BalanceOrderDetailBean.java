/*
 * A flat record of one order: an int type and status, a text amount, fee and order number, and a
 * long time, all set and read through plain accessors without checks.
 */
package com.zy.zqn.bean;

public class BalanceOrderDetailBean {

    private int businessType;
    private String transAmt;
    /**
     * A string like transAmt, so fee and amount are never combined here; adding them needs the
     * caller to parse both.
     */
    private String fee;
    private int loanStatus;
    private String orderNo;
    private long createTime;

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public int getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(int loanStatus) {
        this.loanStatus = loanStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
