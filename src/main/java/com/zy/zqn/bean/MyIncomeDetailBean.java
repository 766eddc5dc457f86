/*
 * Mutable holder for one record: a double amount, an order number, a long time, two mobile
 * strings, two double rates, an int type, a double amount and a formula string. Each field has a
 * plain getter and setter, with no checks.
 */
package com.zy.zqn.bean;

public class MyIncomeDetailBean {

    private double orderAmount;
    private String orderNo;
    private long orderTime;
    private String chargeUserMobile;
    private String earningsUserMobile;
    /**
     * Both rates are doubles, so decimal values are approximate and should be rounded before
     * display.
     */
    private double chargeUserFeeRate;
    private double earningsUserFeeRate;
    /**
     * Reads 0 until it is set.
     */
    private int profitType;
    private double earningsAmount;
    /**
     * Kept as plain text; nothing in this class evaluates it or checks it against the numeric
     * fields.
     */
    private String formula;

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getChargeUserMobile() {
        return chargeUserMobile;
    }

    public void setChargeUserMobile(String chargeUserMobile) {
        this.chargeUserMobile = chargeUserMobile;
    }

    public String getEarningsUserMobile() {
        return earningsUserMobile;
    }

    public void setEarningsUserMobile(String earningsUserMobile) {
        this.earningsUserMobile = earningsUserMobile;
    }

    public double getChargeUserFeeRate() {
        return chargeUserFeeRate;
    }

    public void setChargeUserFeeRate(double chargeUserFeeRate) {
        this.chargeUserFeeRate = chargeUserFeeRate;
    }

    public double getEarningsUserFeeRate() {
        return earningsUserFeeRate;
    }

    public void setEarningsUserFeeRate(double earningsUserFeeRate) {
        this.earningsUserFeeRate = earningsUserFeeRate;
    }

    public int getProfitType() {
        return profitType;
    }

    public void setProfitType(int profitType) {
        this.profitType = profitType;
    }

    public double getEarningsAmount() {
        return earningsAmount;
    }

    public void setEarningsAmount(double earningsAmount) {
        this.earningsAmount = earningsAmount;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }
}
