/*
 * Wraps a list of entries, each carrying an int profitType, a mobile string, an amount held as
 * text and a long createTime. The list field starts null and getList returns it as is, so callers
 * must check for null before iterating.
 */
package com.zy.zqn.bean;

import java.util.List;

public class IncomBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int profitType;
        private String mobile;
        /**
         * The amount is kept as a String, so sums or comparisons need parsing first; no format is
         * enforced here.
         */
        private String amount;
        private long createTime;

        public int getProfitType() {
            return profitType;
        }

        public void setProfitType(int profitType) {
            this.profitType = profitType;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
