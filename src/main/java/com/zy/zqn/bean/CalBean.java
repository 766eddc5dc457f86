/*
 * Carries one result made of eleven text fields plus a list of DetailsBean rows. Every amount, fee
 * and time is held as a String, so this class does no arithmetic or parsing and keeps values
 * exactly as set. DetailsBean rows carry a time, a type and an amount, also as text.
 */
package com.zy.zqn.bean;

import java.util.List;

public class CalBean {

    private String key;
    private String channelName;
    private String className;
    /**
     * Times are strings here, unlike the long times in the other beans, so comparing them needs
     * parsing first.
     */
    private String startTime;
    private String endTime;
    private String repayAmt;
    private String consumeAmt;
    /**
     * Fees and amounts are separate strings; nothing here checks that feeAmt relates to consumeFee
     * and paymentFee, and each may be null.
     */
    private String consumeFee;
    private String paymentFee;
    private String feeAmt;
    private String minRetainAmt;
    /**
     * getDetails returns this same list, so changes a caller makes to it show through here; it is
     * null until set.
     */
    private List<DetailsBean> details;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRepayAmt() {
        return repayAmt;
    }

    public void setRepayAmt(String repayAmt) {
        this.repayAmt = repayAmt;
    }

    public String getConsumeAmt() {
        return consumeAmt;
    }

    public void setConsumeAmt(String consumeAmt) {
        this.consumeAmt = consumeAmt;
    }

    public String getConsumeFee() {
        return consumeFee;
    }

    public void setConsumeFee(String consumeFee) {
        this.consumeFee = consumeFee;
    }

    public String getPaymentFee() {
        return paymentFee;
    }

    public void setPaymentFee(String paymentFee) {
        this.paymentFee = paymentFee;
    }

    public String getFeeAmt() {
        return feeAmt;
    }

    public void setFeeAmt(String feeAmt) {
        this.feeAmt = feeAmt;
    }

    public String getMinRetainAmt() {
        return minRetainAmt;
    }

    public void setMinRetainAmt(String minRetainAmt) {
        this.minRetainAmt = minRetainAmt;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public static class DetailsBean {

        private String planTime;
        /**
         * Free text; no set of allowed values is enforced.
         */
        private String planType;
        /**
         * A text amount, so formatting such as decimal places stays as given.
         */
        private String amount;

        public String getPlanTime() {
            return planTime;
        }

        public void setPlanTime(String planTime) {
            this.planTime = planTime;
        }

        public String getPlanType() {
            return planType;
        }

        public void setPlanType(String planType) {
            this.planType = planType;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
