/*
 * Wraps a list of detail rows, each with an int detailsId, an int transactionType, a BigDecimal
 * amount, an int detailStatus and a long detailsPlanTime.
 */
package com.zy.zqn.bean;

import java.math.BigDecimal;
import java.util.List;

public class PlanDetialList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int detailsId;
        /**
         * transactionType and detailStatus are raw ints with no constants here; both read 0 before
         * they are set.
         */
        private int transactionType;
        /**
         * A BigDecimal, null until set; sums use add rather than +, and the result keeps the
         * larger scale, e.g. 100.00 add 50.5 gives 150.50.
         */
        private BigDecimal amount;
        private int detailStatus;
        private long detailsPlanTime;

        public int getDetailsId() {
            return detailsId;
        }

        public void setDetailsId(int detailsId) {
            this.detailsId = detailsId;
        }

        public int getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(int transactionType) {
            this.transactionType = transactionType;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public int getDetailStatus() {
            return detailStatus;
        }

        public void setDetailStatus(int detailStatus) {
            this.detailStatus = detailStatus;
        }

        public long getDetailsPlanTime() {
            return detailsPlanTime;
        }

        public void setDetailsPlanTime(long detailsPlanTime) {
            this.detailsPlanTime = detailsPlanTime;
        }
    }
}
