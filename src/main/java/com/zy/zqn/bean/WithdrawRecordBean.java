/*
 * Holds one page of withdrawal records. list wraps ListDTO entries, and each entry has a bank
 * name, an amount, a status code and a creation time as plain fields with getters and setters and
 * no checks.
 */
package com.zy.zqn.bean;

import java.util.List;

public class WithdrawRecordBean {

    /**
     * Stays null until setList runs, and nothing here replaces a missing list with an empty one.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private String bankName;
        /**
         * The amount is kept as a String, so it is shown as received and nothing here parses it as
         * a number.
         */
        private String transAmt;
        /**
         * An int code that callers interpret; it reads 0 until it is set.
         */
        private int withdrawStatus;
        private long createTime;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public void setTransAmt(String transAmt) {
            this.transAmt = transAmt;
        }

        public int getWithdrawStatus() {
            return withdrawStatus;
        }

        public void setWithdrawStatus(int withdrawStatus) {
            this.withdrawStatus = withdrawStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
