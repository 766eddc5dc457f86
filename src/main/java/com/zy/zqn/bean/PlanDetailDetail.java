/*
 * Flat holder for one plan's details: planId, city, bank name, bank card text, two int amounts, a
 * service fee string and a long repayMengCompleteTime.
 */
package com.zy.zqn.bean;

public class PlanDetailDetail {

    private int planId;
    private String city;
    private String bankName;
    private String bankCard;
    /**
     * amountPlan and amountPaidBack are ints, so they hold whole numbers only; nothing here keeps
     * amountPaidBack at or below amountPlan.
     */
    private int amountPlan;
    private int amountPaidBack;
    /**
     * The fee is text while the two amounts above are ints, so combining them means parsing this
     * one first.
     */
    private String totalServiceFee;
    /**
     * A long that starts at 0, so an unset time cannot be told apart from a stored 0.
     */
    private long repayMengCompleteTime;

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public int getAmountPlan() {
        return amountPlan;
    }

    public void setAmountPlan(int amountPlan) {
        this.amountPlan = amountPlan;
    }

    public int getAmountPaidBack() {
        return amountPaidBack;
    }

    public void setAmountPaidBack(int amountPaidBack) {
        this.amountPaidBack = amountPaidBack;
    }

    public String getTotalServiceFee() {
        return totalServiceFee;
    }

    public void setTotalServiceFee(String totalServiceFee) {
        this.totalServiceFee = totalServiceFee;
    }

    public long getRepayMengCompleteTime() {
        return repayMengCompleteTime;
    }

    public void setRepayMengCompleteTime(long repayMengCompleteTime) {
        this.repayMengCompleteTime = repayMengCompleteTime;
    }
}
