/*
 * Holds a list of ListBean card rows. Each row has a text id, number, bank name, icon and phone,
 * and five ints for type, billing and repayment dates, quota and estimated due time, all through
 * plain accessors without checks.
 */
package com.zy.zqn.bean;

import java.util.List;

public class CardBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String cardId;
        private int cardType;
        /**
         * A string, so leading zeros and the full length are kept; nothing here masks or checks
         * it.
         */
        private String cardNo;
        private String bankName;
        private String icon;
        private String phone;
        /**
         * A plain int like repaymentDate; no range such as 1 to 31 is enforced, and both default
         * to 0.
         */
        private int billingDate;
        private int repaymentDate;
        /**
         * An int, unlike the text amounts in the other beans, so it holds whole numbers only.
         */
        private int quota;
        /**
         * Stored as given; the class does not derive it from billingDate or repaymentDate.
         */
        private int estimatedDueTime;

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getBillingDate() {
            return billingDate;
        }

        public void setBillingDate(int billingDate) {
            this.billingDate = billingDate;
        }

        public int getRepaymentDate() {
            return repaymentDate;
        }

        public void setRepaymentDate(int repaymentDate) {
            this.repaymentDate = repaymentDate;
        }

        public int getQuota() {
            return quota;
        }

        public void setQuota(int quota) {
            this.quota = quota;
        }

        public int getEstimatedDueTime() {
            return estimatedDueTime;
        }

        public void setEstimatedDueTime(int estimatedDueTime) {
            this.estimatedDueTime = estimatedDueTime;
        }
    }
}
