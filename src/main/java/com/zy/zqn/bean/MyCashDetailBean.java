/*
 * Mutable holder for one record: bank names and partial card numbers as strings, an int amount,
 * three long values, two double amounts, an int fee, an order number, an error message and an int
 * status. Every field has a plain getter and setter, and nothing is computed or checked, so
 * consistency between the amounts is up to whoever fills the object.
 */
package com.zy.zqn.bean;

public class MyCashDetailBean {

    private int id;
    private String creditBankName;
    /**
     * Kept as a String, so leading zeros such as "0123" survive, which an int would drop.
     */
    private String creditCardNoPart;
    private String depositBankName;
    private String depositCardNoPart;
    /**
     * An int, while arrivalAmount and feeCount are double, so mixing them promotes to double; e.g.
     * 1000 - 6.5 gives 993.5.
     */
    private int transAmt;
    /**
     * These three are long, so values above Integer.MAX_VALUE (2147483647), such as 3000000000,
     * fit without overflow.
     */
    private long orderStartTime;
    private long orderEndTime;
    private long expectedOverTime;
    private double arrivalAmount;
    private double feeCount;
    private int singleFee;
    private String orderNo;
    private String errorMsg;
    /**
     * Reads 0 until it is set, so an unset status cannot be told apart from a stored 0.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreditBankName() {
        return creditBankName;
    }

    public void setCreditBankName(String creditBankName) {
        this.creditBankName = creditBankName;
    }

    public String getCreditCardNoPart() {
        return creditCardNoPart;
    }

    public void setCreditCardNoPart(String creditCardNoPart) {
        this.creditCardNoPart = creditCardNoPart;
    }

    public String getDepositBankName() {
        return depositBankName;
    }

    public void setDepositBankName(String depositBankName) {
        this.depositBankName = depositBankName;
    }

    public String getDepositCardNoPart() {
        return depositCardNoPart;
    }

    public void setDepositCardNoPart(String depositCardNoPart) {
        this.depositCardNoPart = depositCardNoPart;
    }

    public int getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(int transAmt) {
        this.transAmt = transAmt;
    }

    public long getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(long orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public long getExpectedOverTime() {
        return expectedOverTime;
    }

    public void setExpectedOverTime(long expectedOverTime) {
        this.expectedOverTime = expectedOverTime;
    }

    public double getArrivalAmount() {
        return arrivalAmount;
    }

    public void setArrivalAmount(double arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
    }

    public double getFeeCount() {
        return feeCount;
    }

    public void setFeeCount(double feeCount) {
        this.feeCount = feeCount;
    }

    public int getSingleFee() {
        return singleFee;
    }

    public void setSingleFee(int singleFee) {
        this.singleFee = singleFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
