/*
 * Pairs a list of message entries with an ExtraBean total, in the same shape as MyFriendsBean.
 * Each entry carries two int codes, messageType and status, title and content text, amount and
 * transactionAccount as strings, and a long createTime. Nothing here ties the total to the list
 * length, and nothing is copied or validated.
 */
package com.zy.zqn.bean;

import java.util.List;

public class MyMessageBean {

    private List<ListBean> list;
    private ExtraBean extra;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class ListBean {

        /**
         * messageType and status are independent int codes with no constants here; both start at 0
         * on a new entry.
         */
        private int messageType;
        private int status;
        private String title;
        private String content;
        /**
         * The amount is a String, kept as given; parse it before doing arithmetic.
         */
        private String amount;
        private String transactionAccount;
        private long createTime;

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTransactionAccount() {
            return transactionAccount;
        }

        public void setTransactionAccount(String transactionAccount) {
            this.transactionAccount = transactionAccount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * A separate type from MyFriendsBean.ExtraBean, even though the field is identical.
     */
    public static class ExtraBean {

        /**
         * Text, not a number; parse it and guard against null before comparing it with the list
         * size.
         */
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
