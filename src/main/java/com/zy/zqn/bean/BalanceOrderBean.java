/*
 * Holds a list of ListBean rows, each a plain record with setters and getters and no checks. The
 * numbers are ints, the time is a long, and the amount and mobile stay text.
 */
package com.zy.zqn.bean;

import java.util.List;

public class BalanceOrderBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each field starts at its default of 0, 0L or null, so an unset int cannot be told apart from
     * a real 0.
     */
    public static class ListBean {

        private int businessType;
        private int businessId;
        /**
         * Kept as text, so no rounding happens here; arithmetic needs a parse first and must
         * handle null.
         */
        private String transAmt;
        private String mobile;
        private int loanStatus;
        /**
         * A long, so values beyond the int range fit; nothing here checks its range.
         */
        private long createTime;

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public void setTransAmt(String transAmt) {
            this.transAmt = transAmt;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getLoanStatus() {
            return loanStatus;
        }

        public void setLoanStatus(int loanStatus) {
            this.loanStatus = loanStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
